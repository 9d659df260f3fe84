package com.qw.soul;

public final class R {
    private R() {}

    public static final class string {
        public static final int permission_calender = 2131886608;
        public static final int permission_call = 2131886609;
        public static final int permission_camera = 2131886610;
        public static final int permission_contact = 2131886611;
        public static final int permission_jump_failed = 2131886612;
        public static final int permission_location = 2131886613;
        public static final int permission_microphone = 2131886614;
        public static final int permission_phone_status = 2131886615;
        public static final int permission_sensor = 2131886616;
        public static final int permission_sms = 2131886617;
        public static final int permission_storage = 2131886618;
        public static final int permission_undefined = 2131886619;

        private string() {}
    }
}
