package ua.quarevex.android.jeston;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_menu_info_details=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int star_on=0x7f020002;
    }
    public static final class id {
        public static final int TextView01=0x7f070000;
        public static final int button_about_program=0x7f070001;
        public static final int menu_item_about_program=0x7f070003;
        public static final int menu_item_exit=0x7f070004;
        public static final int webView=0x7f070002;
    }
    public static final class layout {
        public static final int about_program=0x7f030000;
        public static final int main=0x7f030001;
        public static final int webview_layout=0x7f030002;
    }
    public static final class menu {
        public static final int menu=0x7f060000;
    }
    public static final class string {
        public static final int about_program_ru=0x7f040004;
        public static final int app_name=0x7f040001;
        public static final int close_caption=0x7f040009;
        public static final int confirm_exit=0x7f040006;
        public static final int exit=0x7f040005;
        public static final int hello=0x7f040000;
        public static final int no=0x7f040008;
        public static final int tab1_caption=0x7f040002;
        public static final int tab2_caption=0x7f040003;
        public static final int text_about_program=0x7f04000a;
        public static final int yes=0x7f040007;
    }
    public static final class array {
        public static final int topics_list_1=0x7f050000;
        public static final int topics_list_2=0x7f050001;
        public static final int topics_list_3=0x7f050002;
        public static final int topics_list_4=0x7f050003;
        public static final int topics_list_5=0x7f050004;
        public static final int topics_list_6=0x7f050005;
    }
}
