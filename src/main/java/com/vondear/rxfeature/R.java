package com.vondear.rxfeature;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int capture = 2131230873;
        public static final int circle_bar_code_tool = 2131230878;
        public static final int circle_capture_code_tool = 2131230881;
        public static final int circle_qr_code_tool = 2131230892;
        public static final int code_icon = 2131230894;
        public static final int linecode_icon = 2131231099;
        public static final int next_code_tool = 2131231142;
        public static final int rxtool_scan_ray = 2131231232;
        public static final int s_img = 2131231233;
        public static final int s_left_jiantou = 2131231234;
        public static final int s_light = 2131231235;
        public static final int scan_mask = 2131231240;
        public static final int shape_small_round_blue1_code_tool = 2131231277;
        public static final int shape_small_round_blue_code_tool = 2131231278;
        public static final int transparent_bg_code_tool = 2131231324;
    }

    public static final class id {
        private id() {
        }

        public static final int about_version_code = 2131296311;
        public static final int activity_code_tool = 2131296369;
        public static final int auto_focus = 2131296421;
        public static final int bottom_mask = 2131296441;
        public static final int capture_containter = 2131296470;
        public static final int capture_crop_layout = 2131296471;
        public static final int capture_preview = 2131296472;
        public static final int capture_scan_line = 2131296473;
        public static final int complete_password = 2131296533;
        public static final int complete_qrpaword = 2131296534;
        public static final int complete_zhuce = 2131296535;
        public static final int decode = 2131296615;
        public static final int decode_failed = 2131296616;
        public static final int decode_succeeded = 2131296617;
        public static final int encode_failed = 2131296702;
        public static final int encode_succeeded = 2131296703;
        public static final int et_bar_code = 2131296724;
        public static final int et_qr_code = 2131296729;
        public static final int gridview = 2131296807;
        public static final int imageView1 = 2131296844;
        public static final int imageView2 = 2131296845;
        public static final int iv_bar_code = 2131296886;
        public static final int iv_create_bar_code = 2131296893;
        public static final int iv_create_qr_code = 2131296894;
        public static final int iv_qr_code = 2131296913;
        public static final int launch_product_query = 2131296922;
        public static final int left_mask = 2131296933;
        public static final int ll_bar = 2131296998;
        public static final int ll_bar_code = 2131296999;
        public static final int ll_bar_root = 2131297000;
        public static final int ll_code = 2131297001;
        public static final int ll_qr = 2131297030;
        public static final int ll_qr_root = 2131297031;
        public static final int ll_scan_help = 2131297033;
        public static final int ll_scaner = 2131297034;
        public static final int nestedScrollView = 2131297156;
        public static final int quit = 2131297316;
        public static final int register_phone_edittext = 2131297373;
        public static final int restart_preview = 2131297377;
        public static final int return_scan_result = 2131297382;
        public static final int right_mask = 2131297389;
        public static final int rl_title = 2131297417;
        public static final int rx_title = 2131297431;
        public static final int search_book_contents_failed = 2131297457;
        public static final int search_book_contents_succeeded = 2131297458;
        public static final int split = 2131297525;
        public static final int ticker_made_count = 2131297617;
        public static final int ticker_scan_count = 2131297618;
        public static final int top_back = 2131297644;
        public static final int top_mask = 2131297645;
        public static final int top_openpicture = 2131297646;
        public static final int webview = 2131297878;
        public static final int zhuce_title = 2131297890;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_code_tool = 2131492905;
        public static final int activity_scaner_code = 2131492964;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886132;
    }

    public static final class style {
        private style() {
        }

        public static final int TickerTextAppearanceCodeTool = 2131952203;
    }
}
