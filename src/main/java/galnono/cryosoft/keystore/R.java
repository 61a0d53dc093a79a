package galnono.cryosoft.keystore;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int black = 0x7f05000f;
		public static final int blue = 0x7f05000d;
		public static final int blue2 = 0x7f050001;
		public static final int blue3 = 0x7f050002;
		public static final int blue4 = 0x7f050003;
		public static final int blue5 = 0x7f050004;
		public static final int blue6 = 0x7f050005;
		public static final int blue7 = 0x7f050006;
		public static final int cyan = 0x7f050000;
		public static final int cyan2 = 0x7f050008;
		public static final int green_blue = 0x7f050007;
		public static final int grey = 0x7f050016;
		public static final int lime = 0x7f05000b;
		public static final int magenta = 0x7f05000e;
		public static final int orange = 0x7f050015;
		public static final int pink = 0x7f050014;
		public static final int pinkish = 0x7f050017;
		public static final int purple = 0x7f050010;
		public static final int purple2 = 0x7f050011;
		public static final int purple3 = 0x7f050012;
		public static final int purple4 = 0x7f050013;
		public static final int red = 0x7f05000a;
		public static final int white = 0x7f050009;
		public static final int yellow = 0x7f05000c;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060000;
		public static final int activity_vertical_margin = 0x7f060001;
	}

	public static final class drawable {
		public static final int b3 = 0x7f020000;
		public static final int bb = 0x7f020001;
		public static final int bb1 = 0x7f020002;
		public static final int bgg2 = 0x7f020003;
		public static final int close = 0x7f020004;
		public static final int cryosoft_logo = 0x7f020005;
		public static final int ic_launcher = 0x7f020006;
		public static final int question = 0x7f020007;
		public static final int webit = 0x7f020008;
	}

	public static final class id {
		public static final int Text_appears = 0x7f0a0018;
		public static final int abtthisapp = 0x7f0a001e;
		public static final int action_settings = 0x7f0a004e;
		public static final int addedittextname = 0x7f0a002b;
		public static final int addedittextpassword = 0x7f0a002a;
		public static final int addpinButton = 0x7f0a0033;
		public static final int answer_here = 0x7f0a0039;
		public static final int button_auth = 0x7f0a003a;
		public static final int buttonadd = 0x7f0a002c;
		public static final int conf_pass_create = 0x7f0a0002;
		public static final int create = 0x7f0a0021;
		public static final int create_create = 0x7f0a0008;
		public static final int delKey = 0x7f0a003c;
		public static final int deleteallpinsbtn = 0x7f0a0037;
		public static final int deleteedittext = 0x7f0a002d;
		public static final int deletepinbtn = 0x7f0a0036;
		public static final int deletepinnamebox = 0x7f0a0035;
		public static final int detailschange = 0x7f0a003b;
		public static final int editText1 = 0x7f0a000e;
		public static final int editText2 = 0x7f0a000d;
		public static final int editText3 = 0x7f0a0010;
		public static final int editText4 = 0x7f0a000f;
		public static final int editText5 = 0x7f0a0011;
		public static final int exit_btn = 0x7f0a0016;
		public static final int help1 = 0x7f0a000c;
		public static final int help10 = 0x7f0a0030;
		public static final int help2 = 0x7f0a0009;
		public static final int help3 = 0x7f0a001d;
		public static final int help4 = 0x7f0a0047;
		public static final int help5 = 0x7f0a004d;
		public static final int help6 = 0x7f0a0024;
		public static final int help7 = 0x7f0a0029;
		public static final int help8 = 0x7f0a0038;
		public static final int help9 = 0x7f0a003e;
		public static final int help_btn = 0x7f0a0015;
		public static final int homebtn_mod = 0x7f0a004c;
		public static final int homee = 0x7f0a0046;
		public static final int imageView2 = 0x7f0a000a;
		public static final int keystore_nameChange = 0x7f0a0012;
		public static final int keystore_name_appears_here = 0x7f0a0005;
		public static final int keystorename = 0x7f0a003f;
		public static final int keystorename_create = 0x7f0a0001;
		public static final int master_passwordChange = 0x7f0a0013;
		public static final int master_pass_create = 0x7f0a0000;
		public static final int masterpassword = 0x7f0a0040;
		public static final int modbtn = 0x7f0a0043;
		public static final int modifypass_name = 0x7f0a0042;
		public static final int modifypass_pass = 0x7f0a0044;
		public static final int modpin_btn = 0x7f0a004a;
		public static final int myScroll = 0x7f0a0017;
		public static final int myp1 = 0x7f0a0020;
		public static final int myp2 = 0x7f0a002e;
		public static final int myp3 = 0x7f0a002f;
		public static final int myp4 = 0x7f0a001f;
		public static final int myp5 = 0x7f0a0023;
		public static final int password_home_button = 0x7f0a001c;
		public static final int passwords = 0x7f0a0006;
		public static final int pin1 = 0x7f0a0028;
		public static final int pin3 = 0x7f0a0027;
		public static final int pin4 = 0x7f0a0026;
		public static final int pin5 = 0x7f0a0025;
		public static final int pin_box = 0x7f0a0049;
		public static final int pin_home_button = 0x7f0a001b;
		public static final int pinboxpin = 0x7f0a0031;
		public static final int pinnamebox = 0x7f0a0032;
		public static final int pintitle_box = 0x7f0a0048;
		public static final int progressBar1 = 0x7f0a0041;
		public static final int question_appers_here = 0x7f0a0007;
		public static final int sec_ans_create = 0x7f0a0003;
		public static final int sec_que_create = 0x7f0a0004;
		public static final int settings = 0x7f0a001a;
		public static final int sign = 0x7f0a0014;
		public static final int sign_out_button = 0x7f0a0019;
		public static final int sout = 0x7f0a003d;
		public static final int textView1 = 0x7f0a000b;
		public static final int textView2 = 0x7f0a0034;
		public static final int viewallpin_btn = 0x7f0a004b;
		public static final int viewbtn = 0x7f0a0045;
		public static final int viewpass = 0x7f0a0022;
	}

	public static final class layout {
		public static final int activity_credentials_create = 0x7f030000;
		public static final int activity_cryosoft = 0x7f030001;
		public static final int activity_details = 0x7f030002;
		public static final int activity_first_time = 0x7f030003;
		public static final int activity_help = 0x7f030004;
		public static final int activity_home = 0x7f030005;
		public static final int activity_mypasswords_home = 0x7f030006;
		public static final int activity_mypins_home = 0x7f030007;
		public static final int activity_password_store = 0x7f030008;
		public static final int activity_pins_store = 0x7f030009;
		public static final int activity_secret_question = 0x7f03000a;
		public static final int activity_settings = 0x7f03000b;
		public static final int activity_sign_in = 0x7f03000c;
		public static final int activity_splash_screen = 0x7f03000d;
		public static final int modify_passwords_store = 0x7f03000e;
		public static final int modify_pins_store = 0x7f03000f;
	}

	public static final class menu {
		public static final int main = 0x7f090000;
	}

	public static final class raw {
		public static final int help = 0x7f040000;
	}

	public static final class string {
		public static final int abtapp = 0x7f070057;
		public static final int action_settings = 0x7f070001;
		public static final int add_or_delbtn = 0x7f07003f;
		public static final int add_title = 0x7f070030;
		public static final int addpinbutton = 0x7f07003a;
		public static final int addpintitle = 0x7f070037;
		public static final int aordpassword = 0x7f070032;
		public static final int app_name = 0x7f070000;
		public static final int app_name2 = 0x7f070018;
		public static final int auth = 0x7f070058;
		public static final int authent_button = 0x7f07001e;
		public static final int button_storep = 0x7f07002f;
		public static final int changebtn = 0x7f07004c;
		public static final int changempassbtn = 0x7f070050;
		public static final int changenamebtn = 0x7f07004f;
		public static final int confirm_password = 0x7f07000c;
		public static final int content = 0x7f07002c;
		public static final int create_keystore_button = 0x7f070011;
		public static final int create_new_button_text = 0x7f070006;
		public static final int create_sign_in_text = 0x7f070033;
		public static final int credentials_create_1 = 0x7f070009;
		public static final int credentials_create_2 = 0x7f07000a;
		public static final int del_all_btn = 0x7f07003c;
		public static final int del_pass = 0x7f070031;
		public static final int delete_a_pass_btn = 0x7f070023;
		public static final int delete_a_pin_btn = 0x7f070026;
		public static final int delete_all_pins_btn = 0x7f070027;
		public static final int delete_passwords_button = 0x7f070021;
		public static final int delkeystorebtn = 0x7f07004d;
		public static final int delpintitle = 0x7f07003b;
		public static final int exit_button_text = 0x7f070008;
		public static final int first_time_greetings = 0x7f070003;
		public static final int first_time_intro = 0x7f070004;
		public static final int first_time_user_choice = 0x7f070005;
		public static final int hello_world = 0x7f070002;
		public static final int help_button = 0x7f070007;
		public static final int help_title = 0x7f070056;
		public static final int home_1 = 0x7f070012;
		public static final int home_2 = 0x7f070013;
		public static final int home_btn = 0x7f070029;
		public static final int home_pass_button = 0x7f070014;
		public static final int home_pins_button = 0x7f070015;
		public static final int in = 0x7f070049;
		public static final int keyne = 0x7f07004b;
		public static final int keystore_name = 0x7f070010;
		public static final int keystore_settings_button = 0x7f070017;
		public static final int ksn = 0x7f070053;
		public static final int master_password = 0x7f07000b;
		public static final int mod = 0x7f070042;
		public static final int mod_title = 0x7f070040;
		public static final int modi_pin = 0x7f070044;
		public static final int modi_pin_btn = 0x7f070045;
		public static final int modify_a_pin_btn = 0x7f070028;
		public static final int modify_button = 0x7f070022;
		public static final int nkm = 0x7f070052;
		public static final int nmp = 0x7f070055;
		public static final int no_passs = 0x7f070036;
		public static final int okm = 0x7f070051;
		public static final int omp = 0x7f070054;
		public static final int or = 0x7f070034;
		public static final int pass_home_title = 0x7f07001f;
		public static final int pass_title = 0x7f070035;
		public static final int password_hint_box = 0x7f07002b;
		public static final int passwords_store_button = 0x7f070020;
		public static final int passwords_xml_home_button = 0x7f07002a;
		public static final int pin_explain = 0x7f07003e;
		public static final int pin_title_hint = 0x7f070047;
		public static final int pin_updated_hint = 0x7f070048;
		public static final int pinpin = 0x7f070039;
		public static final int pins_store_btn = 0x7f070025;
		public static final int pins_title = 0x7f07003d;
		public static final int pintitle = 0x7f070038;
		public static final int pname_textbox = 0x7f07002d;
		public static final int pname_textbox2 = 0x7f07002e;
		public static final int prep_splash = 0x7f070019;
		public static final int question_answer_intro = 0x7f07000f;
		public static final int sec_answer_hint = 0x7f07001d;
		public static final int secret_answer = 0x7f07000e;
		public static final int secret_question = 0x7f07000d;
		public static final int secret_question_1 = 0x7f07001c;
		public static final int settn_title = 0x7f07004a;
		public static final int sign_in_1 = 0x7f07001a;
		public static final int sign_in_button = 0x7f07001b;
		public static final int sign_out_button = 0x7f070016;
		public static final int title_pins = 0x7f070024;
		public static final int title_settings = 0x7f07004e;
		public static final int update_password_hint_box = 0x7f070041;
		public static final int view = 0x7f070043;
		public static final int view_pins = 0x7f070046;
	}

	public static final class style {
		public static final int AppBaseTheme = 0x7f080000;
		public static final int AppTheme = 0x7f080001;
	}
}
