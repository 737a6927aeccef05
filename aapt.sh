#!/bin/bash
# Run by exec-maven-plugin in generate-sources (cwd = project dir), after maven-dependency-plugin
# copied all AAR dependencies to target/aar (support library: target/support). Needs: aapt, android-framework-res, unzip, perl.
set -euo pipefail
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
res=() libs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do            # AAR classes -> compile/test class path
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then                                   # aapt2-only syntax -> aapt v1 syntax
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
  fi
  libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
for aar in "$T"/support/*.aar; do                          # old support library: classes only
  unzip -qo "$aar" classes.jar -d "${aar%.aar}" && unzip -qo "${aar%.aar}/classes.jar" -d "$T/classes"
done
# flexible-adapter 5.1.0 on Central is Java 21 bytecode (major 65) using no post-Java-8 API: relabel as 61 for JDK 17
find "$T/classes" -name '*.class' -exec perl -e 'for (@ARGV) { open my $f, "+<:raw", $_ or die $!;
  read $f, my $h, 8; if (unpack("n", substr($h, 6)) > 61) { seek $f, 6, 0; print $f "\0\x3d" } }' {} +
# generate R only for library packages whose R class is referenced from bytecode (keeps javac fast)
refs=$(grep -rhoa --include='*.class' '[A-Za-z0-9_/]*/R\$' "$T/classes" | sort -u)
pkgs=$(for p in "${libs[@]}"; do if grep -q "${p//.//}/R\\$" <<<"$refs"; then echo "$p"; fi; done | paste -sd:)
rm -rf "$T/r"; mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay -I "$FW" -M src/main/AndroidManifest.xml -A src/main/assets \
  -S src/main/res "${res[@]}" --extra-packages "$pkgs" -J "$T/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.telvofen.editorphoto.swarkitaba
P
