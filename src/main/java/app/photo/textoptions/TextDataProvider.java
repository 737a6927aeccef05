/*
 * Static catalog for the photo editor: tab icons and titles, the text sub-tab entries, fonts,
 * stickers and filter curve paths. The title arrays are filled when the class is first loaded, by
 * reading strings through TextphotoAppication.appContext, so that context must be set before any
 * member is used. Each icon array pairs by index with the title array that follows it. The list
 * methods build a new list on every call, so a caller can change its copy without affecting later
 * calls.
 */
package app.photo.textoptions;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.TextphotoAppication;
import com.telvofen.editorphoto.swarkitaba.models.FontText;
import com.telvofen.editorphoto.swarkitaba.models.FontTextNew;
import com.telvofen.editorphoto.swarkitaba.models.StickerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextDataProvider {
    /**
     * Four icons that pair by index with tabTitles, so index 0 is the background tab in both; keep
     * the two arrays the same length and order when editing.
     */
    public static int[] tabIcons = new int[]{
            R.drawable.ic_bg_text_on,
            R.drawable.ic_text_gray,
            R.drawable.ic_ornament,
            R.drawable.ic_overlay
    };

    /**
     * Each getString runs during class initialization, so touching any static member before
     * appContext is set makes initialization fail with an ExceptionInInitializerError, and later
     * uses of the class fail too.
     */
    public static String[] tabTitles = new String[]{
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_background),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_text),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_decorate),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_effect)
    };

    /**
     * Five icons for the text sub-tabs, paired by index with secondaryTabTitles: font, color,
     * alignment, shadow, neon.
     */
    public static int[] secondaryTabIcons = new int[]{
            R.drawable.ic_fonts_text,
            R.drawable.ic_color,
            R.drawable.ic_align_left,
            R.drawable.ic_shadow_svg,
            R.drawable.ic_neon_svg
    };

    /**
     * Titles are resolved once at class load, so a later change of the app language does not
     * update these strings; the same holds for every title array here.
     */
    public static String[] secondaryTabTitles = new String[]{
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_font),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_color),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_alignment),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_shadow),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_neon)
    };

    /**
     * Four icons paired with mainTabTitles; Java allows the trailing comma after the last element,
     * and it adds no entry.
     */
    public static int[] mainTabIcons = new int[]{
            R.drawable.ic_sticker,
            R.drawable.ic_line,
            R.drawable.ic_typography,
            R.drawable.ic_boder,
    };

    /**
     * Order must follow mainTabIcons: sticker, line decoration, typography, border.
     */
    public static String[] mainTabTitles = new String[]{
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_sticker),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_line_decorate),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_typography),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_border)
    };

    /**
     * Indices 0, 1 and 2 stand for left, center and right, both here and in alignTitles.
     */
    public static int[] alignIcons = new int[]{
            R.drawable.ic_align_left,
            R.drawable.ic_align_center,
            R.drawable.ic_align_right,
    };

    public static String[] alignTitles = new String[]{
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_alignment_left),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_alignment_center),
            TextphotoAppication.appContext.getResources().getString(R.string.tabs_alignment_right)
    };

    /**
     * Builds a new six-entry list from the same fixed data on each call; FontOptionsTab calls it
     * once for the size check and once for each get, and sees the same order every time.
     */
    public static List<FontTextNew> getTabItems() {
        ArrayList<FontTextNew> tabItems = new ArrayList<>();
        // The last argument numbers each entry: font 17, color 7, alignment 5, shadow 8, neon 9,
        // background text 19; 8 and 9 are also the tabsType values for which ColorOptionsTab adds
        // its transparent default swatch.
        tabItems.add(new FontTextNew(R.drawable.ic_fonts_text, TextphotoAppication.appContext.getResources().getString(R.string.tabs_font), true, 17));
        tabItems.add(new FontTextNew(R.drawable.ic_color, TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_color), true, 7));
        tabItems.add(new FontTextNew(R.drawable.ic_align,TextphotoAppication.appContext.getResources().getString(R.string.tabs_text_alignment), true, 5));
        tabItems.add(new FontTextNew(R.drawable.ic_shadow_svg,TextphotoAppication.appContext.getResources().getString(R.string.tabs_shadow), true, 8));
        tabItems.add(new FontTextNew(R.drawable.ic_neon_svg, TextphotoAppication.appContext.getResources().getString(R.string.tabs_neon), true, 9));
        // Background text reuses the font icon, so the icon alone does not tell this entry apart
        // from the first.
        tabItems.add(new FontTextNew(R.drawable.ic_fonts_text, TextphotoAppication.appContext.getResources().getString(R.string.tabs_background_text), true, 19));
        return tabItems;
    }

    /**
     * Builds the font list from the default locale's language code, read on each call: "vi" gets
     * only the 34 shared fonts, "ru" gets 9 + 17 + 34 = 60, and any other language gets 9 + 8 + 17
     * + 34 = 68.
     */
    public static ArrayList<FontText> getFontList() {
        // getLanguage returns a lowercase code such as "vi" or "ru", and the equals checks below
        // compare against it exactly.
        String language = Locale.getDefault().getLanguage();
        ArrayList<FontText> fontList = new ArrayList<>();
        // Which extra fonts are offered depends on the device language
        if (!language.equals("vi")) {
            // Whatever the folder name says, these nine only-ru fonts reach every language except
            // vi, not just ru; entries in the language branches pass true as a third argument and
            // use paths with a folder prefix.
            fontList.add(new FontText(R.drawable.f_53_ken_barber, "only-ru/Hacen-Sahara-St.ttf", true));
            fontList.add(new FontText(R.drawable.f_54_lyajka_2, "only-ru/AraJozoor-Regular.ttf", true));
            fontList.add(new FontText(R.drawable.f_55_lyajka, "only-ru/bein-ar-normal.ttf", true));
            fontList.add(new FontText(R.drawable.f_56_montresor, "only-ru/poppins_med.ttf", true));
            fontList.add(new FontText(R.drawable.f_57_nexa, "only-ru/font1.ttf", true));
            fontList.add(new FontText(R.drawable.f_58_russia_01, "only-ru/font2.ttf", true));
            fontList.add(new FontText(R.drawable.f_59_russia_02, "only-ru/font3.ttf", true));
            fontList.add(new FontText(R.drawable.f_60_russia_03, "only-ru/font4.ttf", true));
            fontList.add(new FontText(R.drawable.f_61_russia_04, "only-ru/font7.ttf", true));
            // The eight expel-vi-ru fonts are skipped for ru by this check and for vi by the outer
            // one.
            if (!language.equals("ru")) {
                fontList.add(new FontText(R.drawable.f_62_candcu, "expel-vi-ru/font1.ttf", true));
                fontList.add(new FontText(R.drawable.f_63_cassandra, "expel-vi-ru/font2.ttf", true));
                fontList.add(new FontText(R.drawable.f_64_christmas_cookies, "expel-vi-ru/font3.ttf", true));
                fontList.add(new FontText(R.drawable.f_65_hello_christmas, "expel-vi-ru/font4.ttf", true));
                fontList.add(new FontText(R.drawable.f_66_kgcandy_cane_stripe, "expel-vi-ru/font5.ttf", true));
                fontList.add(new FontText(R.drawable.f_67_pacifico, "expel-vi-ru/font6.ttf", true));
                fontList.add(new FontText(R.drawable.f_68_sofia_regular, "expel-vi-ru/font7.ttf", true));
                fontList.add(new FontText(R.drawable.f_69_thirsty_script_extra_bold_demo, "expel-vi-ru/font8.ttf", true));
            }

            // These 17 fonts sit only inside the outer branch, so ru gets them but vi does not.
            fontList.add(new FontText(R.drawable.f_36_aliment, "f36_aliment.ttf"));
            fontList.add(new FontText(R.drawable.f_37_ebbing, "f37_ebbing.ttf"));
            fontList.add(new FontText(R.drawable.f_38_kghappy, "f38_KGHAPPY.ttf"));
            fontList.add(new FontText(R.drawable.f_39_mattilda, "f39_Mattilda.ttf"));
            fontList.add(new FontText(R.drawable.f_40_merry_chris_color, "f40_MerryChrisColor.ttf"));
            fontList.add(new FontText(R.drawable.f_41_october, "f41_October.ttf"));
            fontList.add(new FontText(R.drawable.f_42_oldengl, "f42_OLDENGL.ttf"));
            fontList.add(new FontText(R.drawable.f_43_porter, "f43_porter.ttf"));
            fontList.add(new FontText(R.drawable.f_44_collegiate_solid, "f44_CollegiateSolid.ttf"));
            fontList.add(new FontText(R.drawable.f_45_collegiate, "f45_Collegiate.ttf"));
            fontList.add(new FontText(R.drawable.f_46_showg, "f46_showg.ttf"));
            fontList.add(new FontText(R.drawable.f_47_calligraphy, "f47_calligraphy.ttf"));
            fontList.add(new FontText(R.drawable.f_48_bambus, "f48_Bambus.ttf"));
            fontList.add(new FontText(R.drawable.f_49_montserrat_l, "f49_MontserratL.ttf"));
            fontList.add(new FontText(R.drawable.f_50_playfair, "f50_Playfair.ttf"));
            fontList.add(new FontText(R.drawable.f_51_pacifico, "f51_Pacifico.ttf"));
            fontList.add(new FontText(R.drawable.f_52_bungee, "f52_Bungee.ttf"));
        }
        // From here on, every language gets the same 34 fonts, appended after any
        // language-specific ones, so the first of them is at index 0 for vi, 26 for ru and 34 for
        // other languages; file names are used as written, spaces and mixed .otf and .ttf
        // extensions included.
        fontList.add(new FontText(R.drawable.f_25_agency, "f25_agency.otf"));
        fontList.add(new FontText(R.drawable.f_26_effra, "f26_effra.ttf"));
        fontList.add(new FontText(R.drawable.f_27_merge, "f27_merge.ttf"));
        fontList.add(new FontText(R.drawable.f_28_servetica, "f28_servetica.otf"));
        fontList.add(new FontText(R.drawable.f_29_golf, "f29_golf.otf"));
        fontList.add(new FontText(R.drawable.f_30_fairview, "f30_fairview.otf"));
        fontList.add(new FontText(R.drawable.f_31_mussica, "f31_mussica.otf"));
        fontList.add(new FontText(R.drawable.f_32_sneaker, "f32_sneaker.otf"));
        fontList.add(new FontText(R.drawable.f_33_angelline, "f33_angelline.otf"));
        fontList.add(new FontText(R.drawable.f_34_matilde, "f34_matilde.otf"));
        fontList.add(new FontText(R.drawable.f_35_semilla, "f35_semilla.otf"));
        fontList.add(new FontText(R.drawable.f_02, "f02_hipsteria.ttf"));
        fontList.add(new FontText(R.drawable.f_03, "f03_iciel la chic.otf"));
        fontList.add(new FontText(R.drawable.f_04, "f04_auther.ttf"));
        fontList.add(new FontText(R.drawable.f_05, "f05_butcherandblock.ttf"));
        fontList.add(new FontText(R.drawable.f_06, "f06_helena.ttf"));
        fontList.add(new FontText(R.drawable.f_07, "f07_iciel smoothy.ttf"));
        fontList.add(new FontText(R.drawable.f_08, "f08_iciel showcase.ttf"));
        fontList.add(new FontText(R.drawable.f_09, "f09_iciel stabile.ttf"));
        fontList.add(new FontText(R.drawable.f_10, "f10_brawls1.ttf"));
        fontList.add(new FontText(R.drawable.f_11, "f11_humblehearts.otf"));
        fontList.add(new FontText(R.drawable.f_12, "f12_iciel stringfellow.ttf"));
        fontList.add(new FontText(R.drawable.f_13, "f13_iciel bambola.ttf"));
        fontList.add(new FontText(R.drawable.f_14, "f14_blooming_elegant_hand.ttf"));
        fontList.add(new FontText(R.drawable.f_15, "f15_iciel crocante.ttf"));
        fontList.add(new FontText(R.drawable.f_16, "f16_blooming_elegant.otf"));
        fontList.add(new FontText(R.drawable.f_17, "f17_cucho.ttf"));
        fontList.add(new FontText(R.drawable.f_18, "f18_gotham_thin.ttf"));
        fontList.add(new FontText(R.drawable.f_19, "f19_fairy_tales.ttf"));
        fontList.add(new FontText(R.drawable.f_20, "f20_mijas_ultra.ttf"));
        fontList.add(new FontText(R.drawable.f_21, "f21_novecento_sans.ttf"));
        fontList.add(new FontText(R.drawable.f_22, "f22_fetridge.ttf"));
        fontList.add(new FontText(R.drawable.f_23, "f23_panton-light.ttf"));
        fontList.add(new FontText(R.drawable.f_24, "f24_panton_light_italic.ttf"));

        // The list is new on each call, so the caller owns it and may change it.
        return fontList;
    }

    /**
     * Returns a new list of 86 stickers in a fixed order: 4 ic_f, then 12 ic_c, then 12 ic_a, then
     * stick_1 to stick_58.
     */
    public static ArrayList<StickerItem> getStickerList() {
        ArrayList<StickerItem> stickerItems = new ArrayList<>();

        stickerItems.add(new StickerItem(R.drawable.ic_f1));
        stickerItems.add(new StickerItem(R.drawable.ic_f2));
        stickerItems.add(new StickerItem(R.drawable.ic_f3));
        stickerItems.add(new StickerItem(R.drawable.ic_f4));

        // ic_c1 lands at index 4, right after the four ic_f entries.
        stickerItems.add(new StickerItem(R.drawable.ic_c1));
        stickerItems.add(new StickerItem(R.drawable.ic_c2));
        stickerItems.add(new StickerItem(R.drawable.ic_c3));
        stickerItems.add(new StickerItem(R.drawable.ic_c4));
        stickerItems.add(new StickerItem(R.drawable.ic_c5));
        stickerItems.add(new StickerItem(R.drawable.ic_c6));
        stickerItems.add(new StickerItem(R.drawable.ic_c7));
        stickerItems.add(new StickerItem(R.drawable.ic_c8));
        stickerItems.add(new StickerItem(R.drawable.ic_c9));
        stickerItems.add(new StickerItem(R.drawable.ic_c10));
        stickerItems.add(new StickerItem(R.drawable.ic_c11));
        stickerItems.add(new StickerItem(R.drawable.ic_c12));

        // ic_a1 lands at index 16 (4 + 12).
        stickerItems.add(new StickerItem(R.drawable.ic_a1));
        stickerItems.add(new StickerItem(R.drawable.ic_a2));
        stickerItems.add(new StickerItem(R.drawable.ic_a3));
        stickerItems.add(new StickerItem(R.drawable.ic_a4));
        stickerItems.add(new StickerItem(R.drawable.ic_a5));
        stickerItems.add(new StickerItem(R.drawable.ic_a6));
        stickerItems.add(new StickerItem(R.drawable.ic_a7));
        stickerItems.add(new StickerItem(R.drawable.ic_a8));
        stickerItems.add(new StickerItem(R.drawable.ic_a9));
        stickerItems.add(new StickerItem(R.drawable.ic_a10));
        stickerItems.add(new StickerItem(R.drawable.ic_a11));
        stickerItems.add(new StickerItem(R.drawable.ic_a12));

        // stick_1 sits at index 28 (4 + 12 + 12), and the stick entries run in order to stick_58
        // at index 85.
        stickerItems.add(new StickerItem(R.drawable.stick_1));
        stickerItems.add(new StickerItem(R.drawable.stick_2));
        stickerItems.add(new StickerItem(R.drawable.stick_3));
        stickerItems.add(new StickerItem(R.drawable.stick_4));
        stickerItems.add(new StickerItem(R.drawable.stick_5));
        stickerItems.add(new StickerItem(R.drawable.stick_6));
        stickerItems.add(new StickerItem(R.drawable.stick_7));
        stickerItems.add(new StickerItem(R.drawable.stick_8));
        stickerItems.add(new StickerItem(R.drawable.stick_9));
        stickerItems.add(new StickerItem(R.drawable.stick_10));
        stickerItems.add(new StickerItem(R.drawable.stick_11));
        stickerItems.add(new StickerItem(R.drawable.stick_12));
        stickerItems.add(new StickerItem(R.drawable.stick_13));
        stickerItems.add(new StickerItem(R.drawable.stick_14));
        stickerItems.add(new StickerItem(R.drawable.stick_15));
        stickerItems.add(new StickerItem(R.drawable.stick_16));
        stickerItems.add(new StickerItem(R.drawable.stick_17));
        stickerItems.add(new StickerItem(R.drawable.stick_18));
        stickerItems.add(new StickerItem(R.drawable.stick_19));
        stickerItems.add(new StickerItem(R.drawable.stick_20));
        stickerItems.add(new StickerItem(R.drawable.stick_21));
        stickerItems.add(new StickerItem(R.drawable.stick_22));
        stickerItems.add(new StickerItem(R.drawable.stick_23));
        stickerItems.add(new StickerItem(R.drawable.stick_24));
        stickerItems.add(new StickerItem(R.drawable.stick_25));
        stickerItems.add(new StickerItem(R.drawable.stick_26));
        stickerItems.add(new StickerItem(R.drawable.stick_27));
        stickerItems.add(new StickerItem(R.drawable.stick_28));
        stickerItems.add(new StickerItem(R.drawable.stick_29));
        stickerItems.add(new StickerItem(R.drawable.stick_30));
        stickerItems.add(new StickerItem(R.drawable.stick_31));
        stickerItems.add(new StickerItem(R.drawable.stick_32));
        stickerItems.add(new StickerItem(R.drawable.stick_33));
        stickerItems.add(new StickerItem(R.drawable.stick_34));
        stickerItems.add(new StickerItem(R.drawable.stick_35));
        stickerItems.add(new StickerItem(R.drawable.stick_36));
        stickerItems.add(new StickerItem(R.drawable.stick_37));
        stickerItems.add(new StickerItem(R.drawable.stick_38));
        stickerItems.add(new StickerItem(R.drawable.stick_39));
        stickerItems.add(new StickerItem(R.drawable.stick_40));
        stickerItems.add(new StickerItem(R.drawable.stick_41));
        stickerItems.add(new StickerItem(R.drawable.stick_42));
        stickerItems.add(new StickerItem(R.drawable.stick_43));
        stickerItems.add(new StickerItem(R.drawable.stick_44));
        stickerItems.add(new StickerItem(R.drawable.stick_45));
        stickerItems.add(new StickerItem(R.drawable.stick_46));
        stickerItems.add(new StickerItem(R.drawable.stick_47));
        stickerItems.add(new StickerItem(R.drawable.stick_48));
        stickerItems.add(new StickerItem(R.drawable.stick_49));
        stickerItems.add(new StickerItem(R.drawable.stick_50));
        stickerItems.add(new StickerItem(R.drawable.stick_51));
        stickerItems.add(new StickerItem(R.drawable.stick_52));
        stickerItems.add(new StickerItem(R.drawable.stick_53));
        stickerItems.add(new StickerItem(R.drawable.stick_54));
        stickerItems.add(new StickerItem(R.drawable.stick_55));
        stickerItems.add(new StickerItem(R.drawable.stick_56));
        stickerItems.add(new StickerItem(R.drawable.stick_57));
        stickerItems.add(new StickerItem(R.drawable.stick_58));

        // Adding or removing a sticker above shifts the index of every sticker after it.
        return stickerItems;
    }

    /**
     * Maps a folder letter to its filter curve paths: "A" gives 4, "B" 8 and "C" 7. Matching is
     * exact and case-sensitive, so "a" or any other name matches no case and gives an empty list,
     * while a null folderName makes the String switch throw NullPointerException.
     */
    public static List<String> getFilterPaths(String folderName) {
        List<String> listPathDataFilter = new ArrayList<>();

        switch (folderName) {
            case "A":
                listPathDataFilter.add("fillters/a/Apple.acv");
                listPathDataFilter.add("fillters/a/Cloud nine.acv");
                listPathDataFilter.add("fillters/a/film 1.acv");
                listPathDataFilter.add("fillters/a/film 2.acv");
                // Without the break, "A" would fall through and also collect the B and C paths.
                break;
            case "B":
                listPathDataFilter.add("fillters/b/Blue poppies.acv");
                listPathDataFilter.add("fillters/b/Blue yellow field.acv");
                listPathDataFilter.add("fillters/b/Cold desert.acv");
                listPathDataFilter.add("fillters/b/Cold heart.acv");
                listPathDataFilter.add("fillters/b/Digital film.acv");
                listPathDataFilter.add("fillters/b/Documentary.acv");
                listPathDataFilter.add("fillters/b/Ghosts in your head.acv");
                listPathDataFilter.add("fillters/b/Good luck charm.acv");
                break;
            // There is no default case, so names other than A, B and C leave the list empty.
            case "C":
                listPathDataFilter.add("fillters/c/Green envy.acv");
                listPathDataFilter.add("fillters/c/Hummingbirds.acv");
                listPathDataFilter.add("fillters/c/Kiss kiss.acv");
                listPathDataFilter.add("fillters/c/Lullabye.acv");
                listPathDataFilter.add("fillters/c/Moth wings.acv");
                listPathDataFilter.add("fillters/c/Old postcards I.acv");
                listPathDataFilter.add("fillters/c/Old postcards II.acv");
                break;
        }
        // A new ArrayList is built on each call, so the caller may change it freely.
        return listPathDataFilter;
    }
}
