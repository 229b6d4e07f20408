package no.nordicsemi.android.meshprovisioner;

public final class R {
    private R() {}

    public static final class string {
        public static final int app_name = 2131820576;
        public static final int error_cannot_assign_addresses;
        public static final int error_confirmation_failed;
        public static final int error_decryption_failed;
        public static final int error_empty_app_key = 2131820623;
        public static final int error_empty_iv_index;
        public static final int error_empty_key_index;
        public static final int error_empty_network_key = 2131820626;
        public static final int error_empty_pin = 2131820627;
        public static final int error_empty_unicast_address = 2131820628;
        public static final int error_invalid_format;
        public static final int error_invalid_iv_index;
        public static final int error_invalid_key_index;
        public static final int error_invalid_pdu;
        public static final int error_prohibited;
        public static final int error_rfu;
        public static final int error_unexpected_error;

        private string() {}

        static {
            error_cannot_assign_addresses = 2131820620;
            error_confirmation_failed = 2131820621;
            error_decryption_failed = 2131820622;
            error_empty_iv_index = 2131820624;
            error_empty_key_index = 2131820625;
            error_invalid_format = 2131820631;
            error_invalid_iv_index = 2131820632;
            error_invalid_key_index = 2131820633;
            error_invalid_pdu = 2131820634;
            error_prohibited = 2131820635;
            error_rfu = 2131820636;
            error_unexpected_error = 2131820637;
        }
    }
}
