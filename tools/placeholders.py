#!/usr/bin/env python3
"""Writes the placeholder art (one solid shape per image) into src/main/res. Run once; not part of the build."""
import colorsys, os, re, struct, subprocess, zlib, hashlib

def png(path, w, h, inside, rgb):
    rows = b"".join(b"\0" + b"".join(bytes(rgb) + b"\xff" if inside(x, y) else b"\0\0\0\0" for x in range(w)) for y in range(h))
    def chunk(t, d): return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

def colour(name):
    hue = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535
    return [int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.65, 0.8)]

src = subprocess.run(["grep", "-rhoE", r"R\.(drawable|mipmap)\.[A-Za-z0-9_]+", "src/main/java"], capture_output=True, text=True).stdout
for kind, name in sorted(set(re.findall(r"R\.(drawable|mipmap)\.(\w+)", src))):
    os.makedirs(f"src/main/res/{kind}", exist_ok=True)
    path = f"src/main/res/{kind}/{name}.png"
    if re.match(r"(preview_)?[blt]\d+$|slide\d|bg_color", name):      # backgrounds: a full rectangle
        png(path, 90, 120, lambda x, y: True, colour(name))
    elif name.startswith(("st_", "stick_")):                          # stickers: a diamond
        png(path, 64, 64, lambda x, y: abs(x - 31.5) + abs(y - 31.5) < 30, colour(name))
    elif name.startswith("f_"):                                       # font previews: a bar
        png(path, 96, 32, lambda x, y: 4 <= y < 28, colour(name))
    else:                                                             # icons: a disc
        png(path, 48, 48, lambda x, y: (x - 23.5) ** 2 + (y - 23.5) ** 2 < 22 ** 2, colour(name))
