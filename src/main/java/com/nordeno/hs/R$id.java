/*
 * Holds one named int constant per identifier, each usable wherever Android expects a view or
 * resource ID, such as `View.findViewById` or `View.setTag(int, Object)`. No code runs here: the
 * class is only 1460 `public static final int` fields. Their values climb one step at a time from
 * 0x7f070000 to 0x7f0705b3, in the same order as the names sorted by character code. Every field
 * is a compile-time constant, so Java copies its number into each class that reads it. Readers
 * therefore never load this class to get a value, and they may use any field as a `switch` case
 * label.
 */
package com.nordeno.hs;

/**
 * The class is final and has no declared constructor, so Java supplies a public no-argument one
 * that nothing needs, because all state is static. Fields cannot be reassigned. A classpath
 * replacement of this class alone would not reach callers, since their copies of the numbers were
 * fixed when they were compiled. The `$` is an ordinary identifier character to Java, so the
 * type's name is exactly `R$id`.
 */
public final class R$id {

    /**
     * This is the first entry. Android packs a resource ID as 0xPPTTEEEE: a package byte, a type
     * byte and a 16-bit entry number. Here these are 0x7f, 0x07 and 0x0000, which is decimal
     * 2131165184. Every later field keeps the same top two bytes, so only the low 16 bits tell
     * fields apart. Any field's value equals 2131165184 plus its zero-based place in this list.
     */
    public static final int ALT = 0x7f070000;
    /**
     * Character-code order puts capitals (0x41 to 0x5A) before the underscore (0x5F), and the
     * underscore before lower case (0x61 to 0x7A). So every capitalised name takes the first
     * entries: ALT at 0, the four names starting with "BaseQuickAdapter_" at 1 to 4, and CTRL at
     * 5. Within the "BaseQuickAdapter_" group the suffixes keep the same order, giving databinding
     * 0x01, dragging 0x02, swiping 0x03 and viewholder 0x04.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f070001;
    public static final int BaseQuickAdapter_dragging_support = 0x7f070002;
    public static final int BaseQuickAdapter_swiping_support = 0x7f070003;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f070004;
    /**
     * The entry number is 0x0005. Subtracting ALT from any field gives its place in the list
     * directly, because both share the 0x7f07 prefix. For example, CTRL minus ALT = 0x7f070005 -
     * 0x7f070000 = 5, and the same subtraction on any later field needs no masking.
     */
    public static final int CTRL = 0x7f070005;
    public static final int FUNCTION = 0x7f070006;
    public static final int META = 0x7f070007;
    public static final int SHIFT = 0x7f070008;
    public static final int SYM = 0x7f070009;
    /**
     * WV_Id at 0x0a is the last capitalised name. The lower-case run starts right after it with
     * action0 at 0x0b. Mixed case inside a name does not matter here, because only the first
     * character that differs decides the order: "WV" outranks "SYM" because W (0x57) follows S
     * (0x53).
     */
    public static final int WV_Id = 0x7f07000a;
    /**
     * A trailing digit sorts before any letter or underscore, so action0 (0x0b) comes ahead of
     * action_bar (0x0c). A shorter name that is a prefix of a longer one always comes first. That
     * is why action_bar sits at 0x0c and action_bar_activity_content at 0x0d.
     */
    public static final int action0 = 0x7f07000b;
    public static final int action_bar = 0x7f07000c;
    public static final int action_bar_activity_content = 0x7f07000d;
    public static final int action_bar_container = 0x7f07000e;
    public static final int action_bar_root = 0x7f07000f;
    public static final int action_bar_spinner = 0x7f070010;
    public static final int action_bar_subtitle = 0x7f070011;
    public static final int action_bar_title = 0x7f070012;
    public static final int action_container = 0x7f070013;
    public static final int action_context_bar = 0x7f070014;
    public static final int action_divider = 0x7f070015;
    public static final int action_image = 0x7f070016;
    public static final int action_menu_divider = 0x7f070017;
    public static final int action_menu_presenter = 0x7f070018;
    public static final int action_mode_bar = 0x7f070019;
    public static final int action_mode_bar_stub = 0x7f07001a;
    public static final int action_mode_close_button = 0x7f07001b;
    public static final int action_text = 0x7f07001c;
    public static final int actions = 0x7f07001d;
    public static final int activity_chooser_view_content = 0x7f07001e;
    public static final int add = 0x7f07001f;
    public static final int agentweb_webview_id = 0x7f070020;
    public static final int al_holder = 0x7f070021;
    public static final int al_persons = 0x7f070022;
    public static final int al_rooms = 0x7f070023;
    public static final int alertTitle = 0x7f070024;
    public static final int alert_message = 0x7f070025;
    /**
     * Each value has its sign bit clear, since the top byte 0x7f is below 0x80. The constants are
     * therefore positive Java ints, from 2131165184 up to 2131166643. Code that reserves 0 or
     * negative numbers to mean "no ID" cannot mistake any of these for that marker.
     */
    public static final int all = 0x7f070026;
    public static final int always = 0x7f070027;
    public static final int arc = 0x7f070028;
    public static final int arrow_data = 0x7f070029;
    public static final int arrow_tool = 0x7f07002a;
    public static final int async = 0x7f07002b;
    public static final int auto = 0x7f07002c;
    public static final int auto_focus = 0x7f07002d;
    public static final int avatar = 0x7f07002e;
    public static final int avatar_container = 0x7f07002f;
    public static final int banner = 0x7f070030;
    public static final int banner_indicator_container = 0x7f070031;
    public static final int barrier = 0x7f070032;
    public static final int beginning = 0x7f070033;
    public static final int bg = 0x7f070034;
    public static final int blank = 0x7f070035;
    public static final int blocking = 0x7f070036;
    public static final int bottom = 0x7f070037;
    public static final int bottom_bar = 0x7f070038;
    /**
     * Digits (0x30 to 0x39) sort below capitals, and capitals sort below the underscore. So btn1
     * to btn4 take 0x39 to 0x3c, then btnCancel 0x3d and btnSubmit 0x3e, and only then btn_add at
     * 0x3f. Names that look alike in source can land far apart in value, depending on the
     * character after the shared stem.
     */
    public static final int btn1 = 0x7f070039;
    public static final int btn2 = 0x7f07003a;
    public static final int btn3 = 0x7f07003b;
    public static final int btn4 = 0x7f07003c;
    public static final int btnCancel = 0x7f07003d;
    public static final int btnSubmit = 0x7f07003e;
    public static final int btn_add = 0x7f07003f;
    public static final int btn_addbook = 0x7f070040;
    public static final int btn_appoint = 0x7f070041;
    public static final int btn_ask = 0x7f070042;
    public static final int btn_by_day = 0x7f070043;
    public static final int btn_by_month = 0x7f070044;
    public static final int btn_by_season = 0x7f070045;
    public static final int btn_by_week = 0x7f070046;
    public static final int btn_cancel = 0x7f070047;
    public static final int btn_code = 0x7f070048;
    public static final int btn_commit = 0x7f070049;
    public static final int btn_confirm = 0x7f07004a;
    public static final int btn_del = 0x7f07004b;
    public static final int btn_detail = 0x7f07004c;
    public static final int btn_edit = 0x7f07004d;
    public static final int btn_gave = 0x7f07004e;
    public static final int btn_last_month = 0x7f07004f;
    public static final int btn_last_week = 0x7f070050;
    public static final int btn_mana = 0x7f070051;
    public static final int btn_minus = 0x7f070052;
    public static final int btn_more = 0x7f070053;
    public static final int btn_my_date = 0x7f070054;
    public static final int btn_next = 0x7f070055;
    /**
     * btn_ok is 0x7f070056, entry 86, decimal 2131165270. btn_cancel is 0x7f070047, entry 71. The
     * two differ, as every pair in this table does, so a `switch` with one case for each compiles
     * without a duplicate-label error and routes each ID to its own branch.
     */
    public static final int btn_ok = 0x7f070056;
    public static final int btn_other = 0x7f070057;
    public static final int btn_pick = 0x7f070058;
    public static final int btn_press_to_speak = 0x7f070059;
    public static final int btn_quit = 0x7f07005a;
    public static final int btn_read = 0x7f07005b;
    public static final int btn_reception = 0x7f07005c;
    public static final int btn_reject = 0x7f07005d;
    /**
     * Every value is fixed in source. A hand edit that slots a new name into its alphabetical
     * place and renumbers the names below it changes the value of each later field. Classes
     * already compiled against the old numbers keep their copied values, so they would then look
     * up the wrong entries until they are recompiled.
     */
    public static final int btn_remove = 0x7f07005e;
    public static final int btn_reset = 0x7f07005f;
    public static final int btn_scan_bingding_group = 0x7f070060;
    public static final int btn_send = 0x7f070061;
    public static final int btn_set_mode_keyboard = 0x7f070062;
    public static final int btn_set_mode_voice = 0x7f070063;
    public static final int btn_show = 0x7f070064;
    public static final int btn_show_leave = 0x7f070065;
    public static final int btn_this_month = 0x7f070066;
    public static final int btn_this_week = 0x7f070067;
    public static final int btn_this_year = 0x7f070068;
    public static final int btn_unread = 0x7f070069;
    public static final int btn_view_detail = 0x7f07006a;
    public static final int btn_voice = 0x7f07006b;
    public static final int btn_yestoday = 0x7f07006c;
    public static final int btns = 0x7f07006d;
    public static final int btns_yn = 0x7f07006e;
    public static final int bubble = 0x7f07006f;
    public static final int button = 0x7f070070;
    public static final int buttonPanel = 0x7f070071;
    public static final int cal_switch = 0x7f070072;
    public static final int calendar_view = 0x7f070073;
    public static final int call = 0x7f070074;
    public static final int cancel = 0x7f070075;
    public static final int cancel_action = 0x7f070076;
    public static final int cardview = 0x7f070077;
    /**
     * These names begin with two-letter prefixes followed by an underscore. Sorting still goes
     * strictly by character, so cb_choose (0x78) and cb_protocol (0x79) sit between cardview
     * (0x77) and center (0x7a), not in a separate block.
     */
    public static final int cb_choose = 0x7f070078;
    public static final int cb_protocol = 0x7f070079;
    public static final int center = 0x7f07007a;
    public static final int center_holder = 0x7f07007b;
    public static final int center_horizontal = 0x7f07007c;
    public static final int center_vertical = 0x7f07007d;
    public static final int chains = 0x7f07007e;
    public static final int change = 0x7f07007f;
    public static final int chart = 0x7f070080;
    public static final int chat = 0x7f070081;
    public static final int chat_swipe_layout = 0x7f070082;
    public static final int chatting_content_iv = 0x7f070083;
    public static final int chatting_length_iv = 0x7f070084;
    public static final int chatting_size_iv = 0x7f070085;
    public static final int chatting_status_btn = 0x7f070086;
    public static final int check = 0x7f070087;
    public static final int check_privacy_policy = 0x7f070088;
    public static final int checkbox = 0x7f070089;
    public static final int choose = 0x7f07008a;
    public static final int chronometer = 0x7f07008b;
    public static final int civ_left_iamge = 0x7f07008c;
    public static final int clean = 0x7f07008d;
    public static final int clean_tag = 0x7f07008e;
    public static final int clip_horizontal = 0x7f07008f;
    public static final int clip_vertical = 0x7f070090;
    public static final int close = 0x7f070091;
    public static final int collapseActionView = 0x7f070092;
    /**
     * constraintLayout (0x93) and constraintlayout (0x98) differ only in the case of one letter,
     * yet they are separate Java identifiers with separate numbers. Both names compile, so
     * swapping one for the other raises no error and silently selects a different entry. The
     * numbered variants 2 to 5 (0x94 to 0x97) fall between them, because digits sort before
     * lower-case l.
     */
    public static final int constraintLayout = 0x7f070093;
    public static final int constraintLayout2 = 0x7f070094;
    public static final int constraintLayout3 = 0x7f070095;
    public static final int constraintLayout4 = 0x7f070096;
    public static final int constraintLayout5 = 0x7f070097;
    public static final int constraintlayout = 0x7f070098;
    public static final int contact_list = 0x7f070099;
    public static final int container = 0x7f07009a;
    public static final int content = 0x7f07009b;
    public static final int contentPanel = 0x7f07009c;
    public static final int content_container = 0x7f07009d;
    public static final int content_tv = 0x7f07009e;
    public static final int context = 0x7f07009f;
    public static final int coordinator = 0x7f0700a0;
    public static final int custom = 0x7f0700a1;
    public static final int customPanel = 0x7f0700a2;
    public static final int data_horizontal = 0x7f0700a3;
    public static final int date = 0x7f0700a4;
    public static final int day = 0x7f0700a5;
    /**
     * decode (0xa6), decode_failed (0xa7) and decode_succeeded (0xa8) are three distinct ints in a
     * row. Any equality test on them tells them apart. A shared stem says nothing about a shared
     * value.
     */
    public static final int decode = 0x7f0700a6;
    public static final int decode_failed = 0x7f0700a7;
    public static final int decode_succeeded = 0x7f0700a8;
    public static final int decor_content_parent = 0x7f0700a9;
    public static final int default_activity_button = 0x7f0700aa;
    /**
     * del (0xab), del1 (0xac) and del2 (0xad) follow the prefix-first rule: the bare stem comes
     * first, then the numbered forms in digit order. The name that follows, delete_conversation
     * (0xae), comes after del2 because e (0x65) sorts after 2 (0x32).
     */
    public static final int del = 0x7f0700ab;
    public static final int del1 = 0x7f0700ac;
    public static final int del2 = 0x7f0700ad;
    public static final int delete_conversation = 0x7f0700ae;
    public static final int delete_message = 0x7f0700af;
    public static final int desc = 0x7f0700b0;
    public static final int desc_edit = 0x7f0700b1;
    public static final int design_bottom_sheet = 0x7f0700b2;
    public static final int design_menu_item_action_area = 0x7f0700b3;
    public static final int design_menu_item_action_area_stub = 0x7f0700b4;
    public static final int design_menu_item_text = 0x7f0700b5;
    public static final int design_navigation_view = 0x7f0700b6;
    public static final int dialog = 0x7f0700b7;
    public static final int dimensions = 0x7f0700b8;
    public static final int direct = 0x7f0700b9;
    public static final int disableHome = 0x7f0700ba;
    public static final int dp = 0x7f0700bb;
    public static final int draweeView = 0x7f0700bc;
    /**
     * edit at 0xbd, edit1 0xbe and edit2 0xbf come before edit_query at 0xc0. A digit after the
     * stem sorts below the underscore. The bare stem, being a prefix of all of them, takes the
     * lowest number.
     */
    public static final int edit = 0x7f0700bd;
    public static final int edit1 = 0x7f0700be;
    public static final int edit2 = 0x7f0700bf;
    public static final int edit_query = 0x7f0700c0;
    public static final int edit_search = 0x7f0700c1;
    public static final int edittext_layout = 0x7f0700c2;
    public static final int elv_group = 0x7f0700c3;
    public static final int elv_history = 0x7f0700c4;
    public static final int elv_org = 0x7f0700c5;
    public static final int emojicon_menu_container = 0x7f0700c6;
    /**
     * empty (0xc7) and empty_view (0xc8) are adjacent because one name is a prefix of the other.
     * The next field, end (0xc9), follows because n (0x6e) sorts after m (0x6d).
     */
    public static final int empty = 0x7f0700c7;
    public static final int empty_view = 0x7f0700c8;
    public static final int end = 0x7f0700c9;
    public static final int end_padder = 0x7f0700ca;
    public static final int enterAlways = 0x7f0700cb;
    public static final int enterAlwaysCollapsed = 0x7f0700cc;
    public static final int et_address = 0x7f0700cd;
    public static final int et_addtrace_numbe = 0x7f0700ce;
    public static final int et_addtrace_remark = 0x7f0700cf;
    public static final int et_author = 0x7f0700d0;
    public static final int et_code = 0x7f0700d1;
    public static final int et_content = 0x7f0700d2;
    public static final int et_days = 0x7f0700d3;
    public static final int et_desc = 0x7f0700d4;
    public static final int et_email = 0x7f0700d5;
    public static final int et_lable = 0x7f0700d6;
    public static final int et_man = 0x7f0700d7;
    public static final int et_msg = 0x7f0700d8;
    public static final int et_name = 0x7f0700d9;
    public static final int et_name_english = 0x7f0700da;
    public static final int et_notice_content = 0x7f0700db;
    /**
     * et_password 0xdc, et_password_again 0xdd, et_password_again_safebox 0xde and et_password_new
     * 0xdf show nested prefixes. Each longer extension follows its shorter stem before the next
     * sibling starts. That is why the "again" pair is complete before "new" begins.
     */
    public static final int et_password = 0x7f0700dc;
    public static final int et_password_again = 0x7f0700dd;
    public static final int et_password_again_safebox = 0x7f0700de;
    public static final int et_password_new = 0x7f0700df;
    public static final int et_password_new_safebox = 0x7f0700e0;
    public static final int et_phone = 0x7f0700e1;
    public static final int et_price = 0x7f0700e2;
    public static final int et_pricewarrant_approvalnote = 0x7f0700e3;
    public static final int et_pricewarrant_authorizednote = 0x7f0700e4;
    public static final int et_reason = 0x7f0700e5;
    public static final int et_relation1 = 0x7f0700e6;
    public static final int et_relation1_phone = 0x7f0700e7;
    public static final int et_relation2 = 0x7f0700e8;
    public static final int et_relation2_phone = 0x7f0700e9;
    public static final int et_room = 0x7f0700ea;
    public static final int et_room_begin = 0x7f0700eb;
    public static final int et_room_end = 0x7f0700ec;
    public static final int et_search = 0x7f0700ed;
    public static final int et_sendmessage = 0x7f0700ee;
    public static final int et_status_screen_end = 0x7f0700ef;
    public static final int et_status_screen_start = 0x7f0700f0;
    public static final int et_title = 0x7f0700f1;
    public static final int et_username = 0x7f0700f2;
    public static final int ex_header = 0x7f0700f3;
    public static final int exitUntilCollapsed = 0x7f0700f4;
    public static final int expand = 0x7f0700f5;
    public static final int expandItem_img = 0x7f0700f6;
    public static final int expandItem_recycleView = 0x7f0700f7;
    public static final int expandItem_relative = 0x7f0700f8;
    public static final int expandItem_title = 0x7f0700f9;
    public static final int expand_activities_button = 0x7f0700fa;
    public static final int expand_recycleView = 0x7f0700fb;
    public static final int expanded_menu = 0x7f0700fc;
    public static final int extend_menu = 0x7f0700fd;
    public static final int extend_menu_container = 0x7f0700fe;
    public static final int file_logo = 0x7f0700ff;
    public static final int fill = 0x7f070100;
    public static final int fill_horizontal = 0x7f070101;
    public static final int fill_vertical = 0x7f070102;
    public static final int filled = 0x7f070103;
    public static final int fixed = 0x7f070104;
    /**
     * fl1 to fl3 (0x105 to 0x107) come ahead of fl_cart (0x108). This repeats the
     * digit-before-underscore order seen with btn1. fl_cart is 0x7f070108, entry 264.
     */
    public static final int fl1 = 0x7f070105;
    public static final int fl2 = 0x7f070106;
    public static final int fl3 = 0x7f070107;
    public static final int fl_cart = 0x7f070108;
    public static final int fl_error_item = 0x7f070109;
    public static final int fl_filter = 0x7f07010a;
    public static final int fl_head = 0x7f07010b;
    public static final int fl_holder = 0x7f07010c;
    public static final int fl_info = 0x7f07010d;
    public static final int fl_last = 0x7f07010e;
    public static final int fl_member = 0x7f07010f;
    public static final int fl_next = 0x7f070110;
    public static final int fl_phone = 0x7f070111;
    public static final int floating_header = 0x7f070112;
    public static final int flowlayout = 0x7f070113;
    public static final int folder_logo = 0x7f070114;
    public static final int forever = 0x7f070115;
    public static final int forward = 0x7f070116;
    public static final int fr_content = 0x7f070117;
    public static final int frameLayout = 0x7f070118;
    public static final int frame_container = 0x7f070119;
    public static final int get_device_code = 0x7f07011a;
    public static final int ghost_view = 0x7f07011b;
    /**
     * View.setTag(int, Object) throws IllegalArgumentException for keys whose top byte is below
     * 0x02. Every field here has top byte 0x7f (127), so any of them passes that check if used as
     * a tag key. This one is 0x7f07011c, entry 284.
     */
    public static final int glide_custom_view_target_tag = 0x7f07011c;
    public static final int gone = 0x7f07011d;
    public static final int gp_pwd = 0x7f07011e;
    /**
     * gridData (0x11f), gridView (0x120) and gridview (0x121) are three fields. Capital D and V
     * sort before lower-case v, so both mixed-case names come first, and the all-lower-case name
     * last. Picking the wrong spelling compiles cleanly but points at a different entry.
     */
    public static final int gridData = 0x7f07011f;
    public static final int gridView = 0x7f070120;
    public static final int gridview = 0x7f070121;
    public static final int group = 0x7f070122;
    public static final int group_divider = 0x7f070123;
    public static final int guideline = 0x7f070124;
    public static final int gv_buildings = 0x7f070125;
    public static final int gv_clean = 0x7f070126;
    public static final int gv_floors = 0x7f070127;
    public static final int gv_group = 0x7f070128;
    public static final int gv_maintenanceroom = 0x7f070129;
    public static final int gv_models = 0x7f07012a;
    public static final int gv_rooms = 0x7f07012b;
    public static final int gv_status = 0x7f07012c;
    public static final int gv_types = 0x7f07012d;
    public static final int header = 0x7f07012e;
    public static final int header_horizontal = 0x7f07012f;
    public static final int height = 0x7f070130;
    public static final int hint = 0x7f070131;
    public static final int hold = 0x7f070132;
    public static final int holder = 0x7f070133;
    public static final int home = 0x7f070134;
    public static final int homeAsUp = 0x7f070135;
    public static final int horizontalScrollView = 0x7f070136;
    public static final int hotel = 0x7f070137;
    public static final int hour = 0x7f070138;
    public static final int hvp_photo_picker_preview_content = 0x7f070139;
    public static final int hvp_photo_preview_content = 0x7f07013a;
    public static final int icon = 0x7f07013b;
    public static final int icon_check_change = 0x7f07013c;
    public static final int icon_check_invisible = 0x7f07013d;
    public static final int icon_group = 0x7f07013e;
    public static final int id_hh_empty_btn_view = 0x7f07013f;
    public static final int id_hh_empty_img_view = 0x7f070140;
    public static final int id_hh_empty_tv_view = 0x7f070141;
    /**
     * The id_tag_autolayout_ names run from 0x142 to 0x144, with margin, padding and size in
     * alphabetical order. As with any field, their numbers are unique across the table, so nothing
     * else here shares 2131165506 (0x7f070142).
     */
    public static final int id_tag_autolayout_margin = 0x7f070142;
    public static final int id_tag_autolayout_padding = 0x7f070143;
    public static final int id_tag_autolayout_size = 0x7f070144;
    public static final int ifRoom = 0x7f070145;
    public static final int ifnew = 0x7f070146;
    public static final int ignor = 0x7f070147;
    public static final int image = 0x7f070148;
    public static final int imageView = 0x7f070149;
    public static final int imageView2 = 0x7f07014a;
    public static final int imageView3 = 0x7f07014b;
    public static final int imageView4 = 0x7f07014c;
    public static final int imageView5 = 0x7f07014d;
    public static final int imageView6 = 0x7f07014e;
    /**
     * imageView to imageView9 take 0x149 to 0x150. The suffixes run 2, 3, 4, 5, 6, 8, 9, so the
     * numbering is only consecutive with respect to the names that exist. imageView8 is 0x14f and
     * imageView9 is 0x150, one apart.
     */
    public static final int imageView8 = 0x7f07014f;
    public static final int imageView9 = 0x7f070150;
    public static final int image_add = 0x7f070151;
    public static final int img = 0x7f070152;
    public static final int img_right = 0x7f070153;
    public static final int img_voice = 0x7f070154;
    /**
     * include at 0x155, then include2 to include9 at 0x156 to 0x15d. With single-digit suffixes
     * only, character order and numeric order agree here, unlike the multi-digit groups further
     * down.
     */
    public static final int include = 0x7f070155;
    public static final int include2 = 0x7f070156;
    public static final int include3 = 0x7f070157;
    public static final int include4 = 0x7f070158;
    public static final int include5 = 0x7f070159;
    public static final int include6 = 0x7f07015a;
    public static final int include7 = 0x7f07015b;
    public static final int include8 = 0x7f07015c;
    public static final int include9 = 0x7f07015d;
    public static final int indi = 0x7f07015e;
    public static final int indicator_view = 0x7f07015f;
    public static final int info = 0x7f070160;
    public static final int inputView = 0x7f070161;
    public static final int input_menu = 0x7f070162;
    public static final int invisible = 0x7f070163;
    public static final int italic = 0x7f070164;
    /**
     * item1 to item6 (0x165 to 0x16a) come before item_img at 0x16b for the
     * digit-before-underscore reason. item6 is 0x7f07016a, entry 362, decimal 2131165546.
     */
    public static final int item1 = 0x7f070165;
    public static final int item2 = 0x7f070166;
    public static final int item3 = 0x7f070167;
    public static final int item4 = 0x7f070168;
    public static final int item5 = 0x7f070169;
    public static final int item6 = 0x7f07016a;
    public static final int item_img = 0x7f07016b;
    public static final int item_photo_picker_preview_title = 0x7f07016c;
    public static final int item_photo_picker_title = 0x7f07016d;
    public static final int item_photo_preview_title = 0x7f07016e;
    public static final int item_touch_helper_previous_elevation = 0x7f07016f;
    public static final int ivAudio = 0x7f070170;
    public static final int iv_arrow = 0x7f070171;
    /**
     * iv_avatar is 0x7f070172, entry 370, decimal 2131165554. A decimal ID printed in a log can be
     * matched to its name here by subtracting 2131165184 and counting that many places down from
     * the first field. For 2131165554 that gives 370, which lands here.
     */
    public static final int iv_avatar = 0x7f070172;
    public static final int iv_baomi = 0x7f070173;
    public static final int iv_be_arrow = 0x7f070174;
    public static final int iv_bga_adapter_empty_view_icon = 0x7f070175;
    public static final int iv_broadcast = 0x7f070176;
    public static final int iv_building_arrow = 0x7f070177;
    public static final int iv_chaoe = 0x7f070178;
    public static final int iv_choose = 0x7f070179;
    public static final int iv_clean_arrow = 0x7f07017a;
    public static final int iv_contain_value = 0x7f07017b;
    public static final int iv_contain_virtual = 0x7f07017c;
    public static final int iv_dayuse = 0x7f07017d;
    public static final int iv_done = 0x7f07017e;
    public static final int iv_empty = 0x7f07017f;
    public static final int iv_expression = 0x7f070180;
    public static final int iv_face_checked = 0x7f070181;
    public static final int iv_face_normal = 0x7f070182;
    public static final int iv_filter = 0x7f070183;
    public static final int iv_filter2 = 0x7f070184;
    public static final int iv_floor_arrow = 0x7f070185;
    public static final int iv_go = 0x7f070186;
    public static final int iv_group_arrow = 0x7f070187;
    public static final int iv_hotel = 0x7f070188;
    public static final int iv_icon = 0x7f070189;
    /**
     * iv_img (0x18a) comes before iv_img1 to iv_img4 (0x18b to 0x18e). The shorter stem always
     * precedes its numbered extensions. iv_item_nine_photo_flag follows at 0x18f because i (0x69)
     * sorts after 4 (0x34).
     */
    public static final int iv_img = 0x7f07018a;
    public static final int iv_img1 = 0x7f07018b;
    public static final int iv_img2 = 0x7f07018c;
    public static final int iv_img3 = 0x7f07018d;
    public static final int iv_img4 = 0x7f07018e;
    public static final int iv_item_nine_photo_flag = 0x7f07018f;
    public static final int iv_item_nine_photo_photo = 0x7f070190;
    public static final int iv_item_photo_camera_camera = 0x7f070191;
    public static final int iv_item_photo_folder_photo = 0x7f070192;
    public static final int iv_item_photo_picker_flag = 0x7f070193;
    public static final int iv_item_photo_picker_photo = 0x7f070194;
    public static final int iv_left = 0x7f070195;
    public static final int iv_less = 0x7f070196;
    public static final int iv_lianfang = 0x7f070197;
    public static final int iv_liuyan = 0x7f070198;
    public static final int iv_loading = 0x7f070199;
    public static final int iv_logo = 0x7f07019a;
    public static final int iv_lost1 = 0x7f07019b;
    public static final int iv_lost2 = 0x7f07019c;
    public static final int iv_lost3 = 0x7f07019d;
    public static final int iv_lost4 = 0x7f07019e;
    public static final int iv_meituan_pull_down = 0x7f07019f;
    public static final int iv_meituan_release_refreshing = 0x7f0701a0;
    public static final int iv_member = 0x7f0701a1;
    public static final int iv_menu = 0x7f0701a2;
    public static final int iv_mianfei = 0x7f0701a3;
    public static final int iv_mode = 0x7f0701a4;
    public static final int iv_model_arrow = 0x7f0701a5;
    public static final int iv_month_left = 0x7f0701a6;
    public static final int iv_month_right = 0x7f0701a7;
    public static final int iv_more = 0x7f0701a8;
    public static final int iv_name = 0x7f0701a9;
    /**
     * Long names get no special place. iv_normal_refresh_footer_chrysanthemum at 0x1aa sorts by
     * its first differing character against iv_normal_refresh_header_arrow (0x1ab): f before h.
     * The rest of the name plays no part.
     */
    public static final int iv_normal_refresh_footer_chrysanthemum = 0x7f0701aa;
    public static final int iv_normal_refresh_header_arrow = 0x7f0701ab;
    public static final int iv_normal_refresh_header_chrysanthemum = 0x7f0701ac;
    public static final int iv_other = 0x7f0701ad;
    public static final int iv_other_arrow = 0x7f0701ae;
    public static final int iv_over_block = 0x7f0701af;
    public static final int iv_over_temp = 0x7f0701b0;
    public static final int iv_photo_picker_arrow = 0x7f0701b1;
    public static final int iv_photo_preview_download = 0x7f0701b2;
    public static final int iv_pop1 = 0x7f0701b3;
    public static final int iv_pop2 = 0x7f0701b4;
    public static final int iv_repair1 = 0x7f0701b5;
    public static final int iv_repair2 = 0x7f0701b6;
    public static final int iv_repair3 = 0x7f0701b7;
    public static final int iv_repair4 = 0x7f0701b8;
    public static final int iv_right = 0x7f0701b9;
    public static final int iv_roomstate_list_image = 0x7f0701ba;
    public static final int iv_rsv = 0x7f0701bb;
    public static final int iv_scan = 0x7f0701bc;
    public static final int iv_screen = 0x7f0701bd;
    public static final int iv_set = 0x7f0701be;
    public static final int iv_status_arrow = 0x7f0701bf;
    public static final int iv_status_screen_oneimg = 0x7f0701c0;
    public static final int iv_status_screen_twoimg = 0x7f0701c1;
    public static final int iv_switch = 0x7f0701c2;
    public static final int iv_switch_close = 0x7f0701c3;
    public static final int iv_switch_open = 0x7f0701c4;
    public static final int iv_thing = 0x7f0701c5;
    public static final int iv_trace_select_arrow = 0x7f0701c6;
    public static final int iv_tuandui = 0x7f0701c7;
    public static final int iv_type = 0x7f0701c8;
    public static final int iv_unread_voice = 0x7f0701c9;
    public static final int iv_userhead = 0x7f0701ca;
    public static final int iv_vip = 0x7f0701cb;
    public static final int iv_vipmotiva_birthday = 0x7f0701cc;
    public static final int iv_voice = 0x7f0701cd;
    public static final int iv_year_left = 0x7f0701ce;
    public static final int iv_year_right = 0x7f0701cf;
    public static final int iv_yuandi = 0x7f0701d0;
    public static final int iv_yudi = 0x7f0701d1;
    public static final int iv_yuli = 0x7f0701d2;
    public static final int iv_zhongdian = 0x7f0701d3;
    public static final int iv_ziyong = 0x7f0701d4;
    public static final int job = 0x7f0701d5;
    public static final int labeled = 0x7f0701d6;
    public static final int largeLabel = 0x7f0701d7;
    public static final int launch_product_query = 0x7f0701d8;
    public static final int layout_info = 0x7f0701d9;
    public static final int layout_item_root = 0x7f0701da;
    public static final int layout_path = 0x7f0701db;
    public static final int leave = 0x7f0701dc;
    public static final int left = 0x7f0701dd;
    public static final int left_image = 0x7f0701de;
    public static final int left_layout = 0x7f0701df;
    public static final int lin_content = 0x7f0701e0;
    public static final int lin_data_content = 0x7f0701e1;
    public static final int lin_header_content = 0x7f0701e2;
    public static final int lin_year_title = 0x7f0701e3;
    public static final int line = 0x7f0701e4;
    public static final int line1 = 0x7f0701e5;
    public static final int line2 = 0x7f0701e6;
    public static final int line3 = 0x7f0701e7;
    public static final int line_data = 0x7f0701e8;
    public static final int line_tool = 0x7f0701e9;
    public static final int line_ymr = 0x7f0701ea;
    /**
     * Multi-digit suffixes break numeric intuition. linearLayout (0x1eb) is followed by
     * linearLayout10 (0x1ec) and linearLayout11 (0x1ed), and only then by linearLayout2 (0x1ee) up
     * to linearLayout9 (0x1f5). The comparison sees "1" then "0" against "2", and 1 < 2 decides
     * it.
     */
    public static final int linearLayout = 0x7f0701eb;
    public static final int linearLayout10 = 0x7f0701ec;
    public static final int linearLayout11 = 0x7f0701ed;
    public static final int linearLayout2 = 0x7f0701ee;
    public static final int linearLayout3 = 0x7f0701ef;
    public static final int linearLayout4 = 0x7f0701f0;
    public static final int linearLayout5 = 0x7f0701f1;
    public static final int linearLayout6 = 0x7f0701f2;
    public static final int linearLayout7 = 0x7f0701f3;
    public static final int linearLayout8 = 0x7f0701f4;
    public static final int linearLayout9 = 0x7f0701f5;
    public static final int list = 0x7f0701f6;
    public static final int listMode = 0x7f0701f7;
    public static final int list_itease_layout = 0x7f0701f8;
    public static final int list_item = 0x7f0701f9;
    public static final int live = 0x7f0701fa;
    /**
     * ll1 to ll6 span 0x1fb to 0x200. At ll6 the entry number carries into the next hex digit, to
     * 0x7f070200, entry 512, decimal 2131165696. The entry field has 16 bits, room for 65536
     * entries, so the 1460 used here stay well inside the 0x7f07 prefix.
     */
    public static final int ll1 = 0x7f0701fb;
    public static final int ll2 = 0x7f0701fc;
    public static final int ll3 = 0x7f0701fd;
    public static final int ll4 = 0x7f0701fe;
    public static final int ll5 = 0x7f0701ff;
    public static final int ll6 = 0x7f070200;
    /**
     * ll_about at 0x201 begins the largest run in this part of the table. It runs to ll_ymr at
     * 0x283, which is 131 fields sharing the "ll_" prefix. Each is still ordered only by the
     * characters after that prefix.
     */
    public static final int ll_about = 0x7f070201;
    public static final int ll_action = 0x7f070202;
    public static final int ll_area = 0x7f070203;
    public static final int ll_ask = 0x7f070204;
    public static final int ll_attach = 0x7f070205;
    public static final int ll_bar_content = 0x7f070206;
    public static final int ll_be = 0x7f070207;
    public static final int ll_bga_adapter_empty_view_root = 0x7f070208;
    public static final int ll_bingding_hotel = 0x7f070209;
    public static final int ll_borrow_content = 0x7f07020a;
    public static final int ll_btns = 0x7f07020b;
    public static final int ll_carrytime = 0x7f07020c;
    public static final int ll_chart = 0x7f07020d;
    public static final int ll_choose = 0x7f07020e;
    public static final int ll_clean_content = 0x7f07020f;
    public static final int ll_client = 0x7f070210;
    public static final int ll_colors = 0x7f070211;
    public static final int ll_compare = 0x7f070212;
    public static final int ll_compen_content = 0x7f070213;
    public static final int ll_compen_imgs = 0x7f070214;
    public static final int ll_confirm = 0x7f070215;
    public static final int ll_content = 0x7f070216;
    public static final int ll_count = 0x7f070217;
    public static final int ll_data = 0x7f070218;
    public static final int ll_date = 0x7f070219;
    public static final int ll_date_begin = 0x7f07021a;
    public static final int ll_desc = 0x7f07021b;
    public static final int ll_desc_add = 0x7f07021c;
    public static final int ll_desc_gave = 0x7f07021d;
    public static final int ll_desc_mana = 0x7f07021e;
    public static final int ll_detail = 0x7f07021f;
    public static final int ll_devs = 0x7f070220;
    public static final int ll_done = 0x7f070221;
    public static final int ll_excel = 0x7f070222;
    public static final int ll_feedback = 0x7f070223;
    public static final int ll_files = 0x7f070224;
    public static final int ll_floos_linerlayout = 0x7f070225;
    public static final int ll_free = 0x7f070226;
    public static final int ll_gave = 0x7f070227;
    public static final int ll_goods = 0x7f070228;
    public static final int ll_got = 0x7f070229;
    public static final int ll_group = 0x7f07022a;
    public static final int ll_holder = 0x7f07022b;
    public static final int ll_img = 0x7f07022c;
    public static final int ll_imgs = 0x7f07022d;
    public static final int ll_info = 0x7f07022e;
    public static final int ll_job = 0x7f07022f;
    public static final int ll_left = 0x7f070230;
    public static final int ll_life_content = 0x7f070231;
    public static final int ll_list = 0x7f070232;
    public static final int ll_lock = 0x7f070233;
    public static final int ll_logout = 0x7f070234;
    public static final int ll_loop = 0x7f070235;
    public static final int ll_lose = 0x7f070236;
    public static final int ll_lose_man = 0x7f070237;
    public static final int ll_lose_phone = 0x7f070238;
    public static final int ll_lost_content = 0x7f070239;
    public static final int ll_lost_imgs = 0x7f07023a;
    public static final int ll_loster = 0x7f07023b;
    public static final int ll_man = 0x7f07023c;
    public static final int ll_mana = 0x7f07023d;
    public static final int ll_market = 0x7f07023e;
    public static final int ll_meal_holder = 0x7f07023f;
    public static final int ll_men = 0x7f070240;
    public static final int ll_mi = 0x7f070241;
    public static final int ll_mode = 0x7f070242;
    public static final int ll_models_linerlayout = 0x7f070243;
    public static final int ll_month_changer = 0x7f070244;
    public static final int ll_msg = 0x7f070245;
    public static final int ll_multi = 0x7f070246;
    public static final int ll_my = 0x7f070247;
    public static final int ll_name = 0x7f070248;
    public static final int ll_normal = 0x7f070249;
    public static final int ll_order = 0x7f07024a;
    public static final int ll_other = 0x7f07024b;
    public static final int ll_other1 = 0x7f07024c;
    public static final int ll_other2 = 0x7f07024d;
    public static final int ll_p = 0x7f07024e;
    public static final int ll_pdf = 0x7f07024f;
    public static final int ll_penny = 0x7f070250;
    public static final int ll_penny_shop = 0x7f070251;
    public static final int ll_phone = 0x7f070252;
    public static final int ll_photo_folder_root = 0x7f070253;
    public static final int ll_pi = 0x7f070254;
    public static final int ll_pick = 0x7f070255;
    public static final int ll_plan = 0x7f070256;
    public static final int ll_ppt = 0x7f070257;
    public static final int ll_progress = 0x7f070258;
    public static final int ll_push = 0x7f070259;
    public static final int ll_pwd = 0x7f07025a;
    public static final int ll_pwdlock = 0x7f07025b;
    public static final int ll_read = 0x7f07025c;
    public static final int ll_rename = 0x7f07025d;
    public static final int ll_rent = 0x7f07025e;
    public static final int ll_repair_content = 0x7f07025f;
    public static final int ll_repair_imgs = 0x7f070260;
    public static final int ll_reply = 0x7f070261;
    public static final int ll_result = 0x7f070262;
    public static final int ll_right = 0x7f070263;
    public static final int ll_room = 0x7f070264;
    public static final int ll_rooms = 0x7f070265;
    public static final int ll_roomstate_list_layout = 0x7f070266;
    public static final int ll_school = 0x7f070267;
    public static final int ll_search = 0x7f070268;
    public static final int ll_select_repair = 0x7f070269;
    public static final int ll_set = 0x7f07026a;
    public static final int ll_show = 0x7f07026b;
    public static final int ll_soft = 0x7f07026c;
    public static final int ll_status = 0x7f07026d;
    public static final int ll_step1 = 0x7f07026e;
    public static final int ll_step2 = 0x7f07026f;
    public static final int ll_step3 = 0x7f070270;
    public static final int ll_switch = 0x7f070271;
    public static final int ll_tab = 0x7f070272;
    public static final int ll_tabs = 0x7f070273;
    public static final int ll_thing = 0x7f070274;
    public static final int ll_title = 0x7f070275;
    public static final int ll_todo = 0x7f070276;
    public static final int ll_tool = 0x7f070277;
    public static final int ll_top = 0x7f070278;
    public static final int ll_total = 0x7f070279;
    public static final int ll_txt = 0x7f07027a;
    public static final int ll_type = 0x7f07027b;
    public static final int ll_unread = 0x7f07027c;
    public static final int ll_update = 0x7f07027d;
    public static final int ll_view = 0x7f07027e;
    public static final int ll_voice = 0x7f07027f;
    public static final int ll_voice_content = 0x7f070280;
    public static final int ll_welfare = 0x7f070281;
    public static final int ll_word = 0x7f070282;
    public static final int ll_ymr = 0x7f070283;
    /**
     * The load_more_ names (0x284 to 0x286) follow ll_ymr because lo sorts after ll. Within the
     * group, load_more_load_end_view and load_more_load_fail_view split at e versus f, then
     * load_more_loading_view follows because i (0x69) sorts after the underscore (0x5F).
     */
    public static final int load_more_load_end_view = 0x7f070284;
    public static final int load_more_load_fail_view = 0x7f070285;
    public static final int load_more_loading_view = 0x7f070286;
    public static final int loading_layout = 0x7f070287;
    public static final int loading_progress = 0x7f070288;
    public static final int loading_text = 0x7f070289;
    public static final int lock_cover = 0x7f07028a;
    public static final int logo = 0x7f07028b;
    public static final int lv_apppint = 0x7f07028c;
    public static final int lv_area = 0x7f07028d;
    public static final int lv_borrow = 0x7f07028e;
    public static final int lv_client = 0x7f07028f;
    public static final int lv_compen = 0x7f070290;
    public static final int lv_contain = 0x7f070291;
    public static final int lv_data = 0x7f070292;
    public static final int lv_detail = 0x7f070293;
    public static final int lv_file = 0x7f070294;
    public static final int lv_finder = 0x7f070295;
    public static final int lv_folder = 0x7f070296;
    public static final int lv_his = 0x7f070297;
    public static final int lv_item = 0x7f070298;
    public static final int lv_left = 0x7f070299;
    public static final int lv_lose = 0x7f07029a;
    public static final int lv_lost = 0x7f07029b;
    public static final int lv_notice = 0x7f07029c;
    public static final int lv_remain = 0x7f07029d;
    public static final int lv_repair = 0x7f07029e;
    public static final int lv_result = 0x7f07029f;
    public static final int lv_return = 0x7f0702a0;
    public static final int lv_scrollview_layout = 0x7f0702a1;
    public static final int lv_status = 0x7f0702a2;
    public static final int lv_stock = 0x7f0702a3;
    public static final int lv_todo = 0x7f0702a4;
    public static final int maincontent = 0x7f0702a5;
    public static final int mainframe_error_container_id = 0x7f0702a6;
    public static final int mainframe_error_viewsub_id = 0x7f0702a7;
    public static final int maker = 0x7f0702a8;
    public static final int maker_background = 0x7f0702a9;
    public static final int margin = 0x7f0702aa;
    /**
     * margin (0x2aa) precedes marginBottom, marginLeft, marginRight and marginTop (0x2ab to
     * 0x2ae). Those four follow alphabetical order of their capital letters B, L, R, T. Next comes
     * masked at 0x2af, since s (0x73) outranks r (0x72).
     */
    public static final int marginBottom = 0x7f0702ab;
    public static final int marginLeft = 0x7f0702ac;
    public static final int marginRight = 0x7f0702ad;
    public static final int marginTop = 0x7f0702ae;
    public static final int masked = 0x7f0702af;
    public static final int maxHeight = 0x7f0702b0;
    public static final int maxWidth = 0x7f0702b1;
    public static final int media_actions = 0x7f0702b2;
    public static final int meiTuanView = 0x7f0702b3;
    public static final int mentioned = 0x7f0702b4;
    public static final int message = 0x7f0702b5;
    public static final int message_list = 0x7f0702b6;
    public static final int mic_image = 0x7f0702b7;
    public static final int middle = 0x7f0702b8;
    public static final int min = 0x7f0702b9;
    public static final int minHeight = 0x7f0702ba;
    public static final int minWidth = 0x7f0702bb;
    public static final int mini = 0x7f0702bc;
    public static final int month = 0x7f0702bd;
    public static final int moocView = 0x7f0702be;
    public static final int move = 0x7f0702bf;
    public static final int msg = 0x7f0702c0;
    public static final int msg_state = 0x7f0702c1;
    public static final int msg_status = 0x7f0702c2;
    public static final int msg_switch = 0x7f0702c3;
    /**
     * This name, like a few others in the table, uses a prefix that the rest of the file does not
     * explain. Its place is still fixed purely by character order: mtrl_child_content_container is
     * 0x2c4, just before mtrl_internal_children_alpha_tag at 0x2c5.
     */
    public static final int mtrl_child_content_container = 0x7f0702c4;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0702c5;
    public static final int multi_choice = 0x7f0702c6;
    public static final int multiply = 0x7f0702c7;
    public static final int my_title = 0x7f0702c8;
    public static final int mzbanner_vp = 0x7f0702c9;
    /**
     * name is 0x7f0702ca, entry 714, decimal 2131165898. Subtracting ALT gives 0x2ca = 714, which
     * is also its zero-based place in the list. The same arithmetic holds for every field, because
     * the values rise by exactly one per name.
     */
    public static final int name = 0x7f0702ca;
    public static final int navigation_header_container = 0x7f0702cb;
    /**
     * nestedScrollView (0x2cc) and nestedScrollView2 (0x2cd) follow the bare-stem-first rule. The
     * lower-case never at 0x2ce comes next, because the comparison reaches e (0x65) in "never"
     * against s (0x73) in "nested".
     */
    public static final int nestedScrollView = 0x7f0702cc;
    public static final int nestedScrollView2 = 0x7f0702cd;
    public static final int never = 0x7f0702ce;
    public static final int no = 0x7f0702cf;
    public static final int node = 0x7f0702d0;
    public static final int none = 0x7f0702d1;
    public static final int normal = 0x7f0702d2;
    public static final int notice_line = 0x7f0702d3;
    public static final int notification_background = 0x7f0702d4;
    public static final int notification_main_column = 0x7f0702d5;
    public static final int notification_main_column_container = 0x7f0702d6;
    public static final int nsv_scrollview = 0x7f0702d7;
    public static final int numberPassword = 0x7f0702d8;
    public static final int ok = 0x7f0702d9;
    public static final int open = 0x7f0702da;
    public static final int options1 = 0x7f0702db;
    public static final int options2 = 0x7f0702dc;
    public static final int options3 = 0x7f0702dd;
    public static final int optionspicker = 0x7f0702de;
    public static final int outline = 0x7f0702df;
    public static final int outmost_container = 0x7f0702e0;
    public static final int owner = 0x7f0702e1;
    public static final int packed = 0x7f0702e2;
    public static final int padding = 0x7f0702e3;
    /**
     * padding (0x2e3) and paddingBottom to paddingTop (0x2e4 to 0x2e7) mirror the margin group
     * exactly: bare stem first, then the sides in B, L, R, T order. The entries are unrelated to
     * the margin ones, so they cannot be swapped.
     */
    public static final int paddingBottom = 0x7f0702e4;
    public static final int paddingLeft = 0x7f0702e5;
    public static final int paddingRight = 0x7f0702e6;
    public static final int paddingTop = 0x7f0702e7;
    public static final int pager_view = 0x7f0702e8;
    public static final int parallax = 0x7f0702e9;
    public static final int parent = 0x7f0702ea;
    public static final int parentPanel = 0x7f0702eb;
    public static final int parent_matrix = 0x7f0702ec;
    public static final int pass = 0x7f0702ed;
    /**
     * pb1 to pb4 (0x2ee to 0x2f1) come before pb_progressbar at 0x2f2. Single-digit suffixes keep
     * numeric and character order in step for this group.
     */
    public static final int pb1 = 0x7f0702ee;
    public static final int pb2 = 0x7f0702ef;
    public static final int pb3 = 0x7f0702f0;
    public static final int pb4 = 0x7f0702f1;
    public static final int pb_progressbar = 0x7f0702f2;
    public static final int percent = 0x7f0702f3;
    public static final int percentage = 0x7f0702f4;
    public static final int phone = 0x7f0702f5;
    public static final int phone_line = 0x7f0702f6;
    public static final int pick_line = 0x7f0702f7;
    public static final int pie = 0x7f0702f8;
    public static final int pie1 = 0x7f0702f9;
    public static final int pie2 = 0x7f0702fa;
    public static final int pin = 0x7f0702fb;
    public static final int point = 0x7f0702fc;
    public static final int price = 0x7f0702fd;
    public static final int primary_menu_container = 0x7f0702fe;
    public static final int progress = 0x7f0702ff;
    /**
     * progress (0x2ff), progressBar (0x300), progressBar1 (0x301), progress_bar (0x302) and
     * progressbar (0x305) are five separate fields. Capital B sorts below the underscore, which
     * sorts below lower-case b. progress_circular and progress_horizontal take 0x303 and 0x304 in
     * between.
     */
    public static final int progressBar = 0x7f070300;
    public static final int progressBar1 = 0x7f070301;
    public static final int progress_bar = 0x7f070302;
    public static final int progress_circular = 0x7f070303;
    public static final int progress_horizontal = 0x7f070304;
    public static final int progressbar = 0x7f070305;
    public static final int pull_holder = 0x7f070306;
    public static final int query = 0x7f070307;
    public static final int quesion = 0x7f070308;
    public static final int quit = 0x7f070309;
    public static final int radio = 0x7f07030a;
    public static final int ratingBar = 0x7f07030b;
    public static final int rb_male = 0x7f07030c;
    public static final int rc_audio_state_image = 0x7f07030d;
    public static final int rc_audio_state_text = 0x7f07030e;
    public static final int rc_audio_timer = 0x7f07030f;
    public static final int reach = 0x7f070310;
    public static final int recording_hint = 0x7f070311;
    public static final int rect = 0x7f070312;
    public static final int rectangle = 0x7f070313;
    /**
     * recylerview is kept as spelled. Its numbered forms recylerview1 to recylerview6 take 0x315
     * to 0x31a right after the bare name at 0x314. A reference spelled differently would not
     * compile, since Java matches identifiers exactly.
     */
    public static final int recylerview = 0x7f070314;
    public static final int recylerview1 = 0x7f070315;
    public static final int recylerview2 = 0x7f070316;
    public static final int recylerview3 = 0x7f070317;
    public static final int recylerview4 = 0x7f070318;
    public static final int recylerview5 = 0x7f070319;
    public static final int recylerview6 = 0x7f07031a;
    public static final int relativeLayout2 = 0x7f07031b;
    public static final int relativelayout = 0x7f07031c;
    public static final int remote_item_image = 0x7f07031d;
    public static final int rename = 0x7f07031e;
    public static final int replytime = 0x7f07031f;
    public static final int resend = 0x7f070320;
    public static final int restart_preview = 0x7f070321;
    public static final int return_scan_result = 0x7f070322;
    public static final int rg_sex = 0x7f070323;
    public static final int right = 0x7f070324;
    public static final int right_icon = 0x7f070325;
    public static final int right_image = 0x7f070326;
    public static final int right_layout = 0x7f070327;
    public static final int right_side = 0x7f070328;
    public static final int rightmenuItem_relative = 0x7f070329;
    public static final int rightmenuItem_txt_title = 0x7f07032a;
    public static final int ripple = 0x7f07032b;
    public static final int rlAudio = 0x7f07032c;
    public static final int rl_face = 0x7f07032d;
    public static final int rl_name = 0x7f07032e;
    public static final int rl_photo_picker_preview_choose = 0x7f07032f;
    public static final int rl_voice = 0x7f070330;
    public static final int room = 0x7f070331;
    public static final int root = 0x7f070332;
    public static final int round = 0x7f070333;
    public static final int round1 = 0x7f070334;
    public static final int round2 = 0x7f070335;
    public static final int round_rect = 0x7f070336;
    public static final int rv_photo_folder_content = 0x7f070337;
    public static final int rv_photo_picker_content = 0x7f070338;
    public static final int rv_proportion = 0x7f070339;
    public static final int rv_topbar = 0x7f07033a;
    public static final int save_image_matrix = 0x7f07033b;
    public static final int save_non_transition_alpha = 0x7f07033c;
    public static final int save_scale_type = 0x7f07033d;
    public static final int scanner_view = 0x7f07033e;
    public static final int screen = 0x7f07033f;
    public static final int scroll = 0x7f070340;
    public static final int scrollIndicatorDown = 0x7f070341;
    public static final int scrollIndicatorUp = 0x7f070342;
    /**
     * scrollView (0x343), scroll_content (0x344) and scroll_view (0x345) show capital V sorting
     * before the underscore. scroll_content and scroll_view then split at c versus v. The two
     * "view" spellings sit two entries apart.
     */
    public static final int scrollView = 0x7f070343;
    public static final int scroll_content = 0x7f070344;
    public static final int scroll_view = 0x7f070345;
    public static final int scrollable = 0x7f070346;
    public static final int sdp_date_picker = 0x7f070347;
    public static final int search_badge = 0x7f070348;
    public static final int search_bar = 0x7f070349;
    public static final int search_button = 0x7f07034a;
    public static final int search_clear = 0x7f07034b;
    public static final int search_close_btn = 0x7f07034c;
    public static final int search_edit_frame = 0x7f07034d;
    public static final int search_go_btn = 0x7f07034e;
    public static final int search_mag_icon = 0x7f07034f;
    public static final int search_plate = 0x7f070350;
    public static final int search_src_text = 0x7f070351;
    public static final int search_voice_btn = 0x7f070352;
    public static final int second = 0x7f070353;
    public static final int select_dialog_listview = 0x7f070354;
    public static final int selected = 0x7f070355;
    public static final int selected_background = 0x7f070356;
    /**
     * sesame_view at 0x357 and sesame_view1 to sesame_view4 at 0x358 to 0x35b form one block.
     * sesame_view4 is 0x7f07035b, entry 859, decimal 2131166043.
     */
    public static final int sesame_view = 0x7f070357;
    public static final int sesame_view1 = 0x7f070358;
    public static final int sesame_view2 = 0x7f070359;
    public static final int sesame_view3 = 0x7f07035a;
    public static final int sesame_view4 = 0x7f07035b;
    public static final int set_top = 0x7f07035c;
    public static final int sex = 0x7f07035d;
    public static final int shortcut = 0x7f07035e;
    public static final int showCustom = 0x7f07035f;
    public static final int showHome = 0x7f070360;
    public static final int showTitle = 0x7f070361;
    public static final int shownull = 0x7f070362;
    public static final int shrink = 0x7f070363;
    public static final int sidebar = 0x7f070364;
    /**
     * sidebar (0x364) and sidrbar (0x365) differ in one letter and are neighbours in value. Both
     * are valid identifiers, so using one where the other was meant compiles and quietly selects
     * the adjacent entry.
     */
    public static final int sidrbar = 0x7f070365;
    public static final int single_choice = 0x7f070366;
    public static final int size = 0x7f070367;
    public static final int size1 = 0x7f070368;
    public static final int size2 = 0x7f070369;
    public static final int sl_choose = 0x7f07036a;
    public static final int smallLabel = 0x7f07036b;
    public static final int snackbar_action = 0x7f07036c;
    public static final int snackbar_text = 0x7f07036d;
    public static final int snap = 0x7f07036e;
    public static final int snapMargins = 0x7f07036f;
    public static final int snpl_moment_add_photos = 0x7f070370;
    public static final int spacer = 0x7f070371;
    public static final int speaker = 0x7f070372;
    public static final int speech = 0x7f070373;
    public static final int split_action_bar = 0x7f070374;
    public static final int spread = 0x7f070375;
    public static final int spread_inside = 0x7f070376;
    public static final int src_atop = 0x7f070377;
    public static final int src_in = 0x7f070378;
    public static final int src_over = 0x7f070379;
    public static final int standard = 0x7f07037a;
    public static final int start = 0x7f07037b;
    /**
     * status (0x37c), then status1 to status6 (0x37d to 0x382), then
     * status_bar_latest_event_content (0x383). The ordering is bare stem, then digits, then
     * underscore-led names.
     */
    public static final int status = 0x7f07037c;
    public static final int status1 = 0x7f07037d;
    public static final int status2 = 0x7f07037e;
    public static final int status3 = 0x7f07037f;
    public static final int status4 = 0x7f070380;
    public static final int status5 = 0x7f070381;
    public static final int status6 = 0x7f070382;
    public static final int status_bar_latest_event_content = 0x7f070383;
    public static final int statusbarutil_fake_status_bar_view = 0x7f070384;
    public static final int statusbarutil_translucent_view = 0x7f070385;
    public static final int stickinessRefreshView = 0x7f070386;
    public static final int stretch = 0x7f070387;
    public static final int submenuarrow = 0x7f070388;
    public static final int submit_area = 0x7f070389;
    public static final int subtract = 0x7f07038a;
    public static final int sv_holder = 0x7f07038b;
    public static final int sv_info = 0x7f07038c;
    public static final int sv_left = 0x7f07038d;
    public static final int sv_right = 0x7f07038e;
    public static final int swipe = 0x7f07038f;
    public static final int switch_disable = 0x7f070390;
    public static final int switch_doing = 0x7f070391;
    public static final int switch_hurry = 0x7f070392;
    public static final int switch_ignor = 0x7f070393;
    public static final int switch_silent = 0x7f070394;
    public static final int switch_speaker = 0x7f070395;
    public static final int switch_tab = 0x7f070396;
    public static final int switch_top = 0x7f070397;
    public static final int tab1 = 0x7f070398;
    public static final int tab2 = 0x7f070399;
    public static final int tab3 = 0x7f07039a;
    /**
     * tab1 to tab3 (0x398 to 0x39a) come before tabMode (0x39b), which comes before tab_bar
     * (0x39c). So digits, capitals and the underscore each take their turn after the shared stem
     * "tab". tabMode is entry 923.
     */
    public static final int tabMode = 0x7f07039b;
    public static final int tab_bar = 0x7f07039c;
    public static final int tab_container = 0x7f07039d;
    public static final int tab_holder = 0x7f07039e;
    public static final int tab_line = 0x7f07039f;
    public static final int tab_root = 0x7f0703a0;
    public static final int tag_transition_group = 0x7f0703a1;
    public static final int tag_unhandled_key_event_manager = 0x7f0703a2;
    public static final int tag_unhandled_key_listeners = 0x7f0703a3;
    public static final int text = 0x7f0703a4;
    public static final int text2 = 0x7f0703a5;
    public static final int textPassword = 0x7f0703a6;
    public static final int textSize = 0x7f0703a7;
    public static final int textSpacerNoButtons = 0x7f0703a8;
    public static final int textSpacerNoTitle = 0x7f0703a9;
    public static final int textStart = 0x7f0703aa;
    /**
     * textView is 0x7f0703ab, entry 939, decimal 2131166123. Its numbered forms sort as text, so
     * textView10 to textView19 (0x3ac to 0x3b5) all come before textView2 (0x3b6), and textView29
     * (0x3be) precedes textView3 (0x3bf).
     */
    public static final int textView = 0x7f0703ab;
    public static final int textView10 = 0x7f0703ac;
    public static final int textView11 = 0x7f0703ad;
    public static final int textView12 = 0x7f0703ae;
    public static final int textView13 = 0x7f0703af;
    public static final int textView14 = 0x7f0703b0;
    public static final int textView15 = 0x7f0703b1;
    public static final int textView16 = 0x7f0703b2;
    public static final int textView17 = 0x7f0703b3;
    public static final int textView18 = 0x7f0703b4;
    public static final int textView19 = 0x7f0703b5;
    public static final int textView2 = 0x7f0703b6;
    public static final int textView20 = 0x7f0703b7;
    public static final int textView21 = 0x7f0703b8;
    public static final int textView22 = 0x7f0703b9;
    public static final int textView23 = 0x7f0703ba;
    public static final int textView24 = 0x7f0703bb;
    public static final int textView25 = 0x7f0703bc;
    public static final int textView26 = 0x7f0703bd;
    public static final int textView29 = 0x7f0703be;
    public static final int textView3 = 0x7f0703bf;
    public static final int textView31 = 0x7f0703c0;
    public static final int textView33 = 0x7f0703c1;
    public static final int textView34 = 0x7f0703c2;
    public static final int textView35 = 0x7f0703c3;
    public static final int textView36 = 0x7f0703c4;
    public static final int textView37 = 0x7f0703c5;
    public static final int textView38 = 0x7f0703c6;
    public static final int textView39 = 0x7f0703c7;
    public static final int textView4 = 0x7f0703c8;
    public static final int textView40 = 0x7f0703c9;
    public static final int textView41 = 0x7f0703ca;
    public static final int textView42 = 0x7f0703cb;
    public static final int textView44 = 0x7f0703cc;
    public static final int textView45 = 0x7f0703cd;
    public static final int textView46 = 0x7f0703ce;
    public static final int textView48 = 0x7f0703cf;
    public static final int textView5 = 0x7f0703d0;
    public static final int textView50 = 0x7f0703d1;
    public static final int textView52 = 0x7f0703d2;
    public static final int textView54 = 0x7f0703d3;
    public static final int textView57 = 0x7f0703d4;
    public static final int textView59 = 0x7f0703d5;
    public static final int textView6 = 0x7f0703d6;
    public static final int textView60 = 0x7f0703d7;
    public static final int textView61 = 0x7f0703d8;
    public static final int textView65 = 0x7f0703d9;
    public static final int textView67 = 0x7f0703da;
    public static final int textView7 = 0x7f0703db;
    public static final int textView8 = 0x7f0703dc;
    /**
     * textView9 at 0x3dd closes the numbered run. textVisiblePassword follows at 0x3de, because at
     * the seventh character "textView9" has e (0x65) where "textVisiblePassword" has s (0x73).
     */
    public static final int textView9 = 0x7f0703dd;
    public static final int textVisiblePassword = 0x7f0703de;
    public static final int textWebPassword = 0x7f0703df;
    public static final int text_content = 0x7f0703e0;
    public static final int text_input_password_toggle = 0x7f0703e1;
    public static final int textinput_counter = 0x7f0703e2;
    public static final int textinput_error = 0x7f0703e3;
    public static final int textinput_helper_text = 0x7f0703e4;
    /**
     * textview (0x3e5) is distinct from textView (0x3ab), 58 entries away. The all-lower-case
     * forms textview2 to textview5 follow at 0x3e6 to 0x3e9, a separate run from the mixed-case
     * textView fields.
     */
    public static final int textview = 0x7f0703e5;
    public static final int textview2 = 0x7f0703e6;
    public static final int textview3 = 0x7f0703e7;
    public static final int textview4 = 0x7f0703e8;
    public static final int textview5 = 0x7f0703e9;
    public static final int time = 0x7f0703ea;
    public static final int time_switch = 0x7f0703eb;
    public static final int timepicker = 0x7f0703ec;
    public static final int timestamp = 0x7f0703ed;
    public static final int tip = 0x7f0703ee;
    /**
     * title (0x3ef), title1 to title3 (0x3f0 to 0x3f2), titleDividerNoCustom (0x3f3), titleValue
     * (0x3f4), then title_bar (0x3f5). This one stem shows the full order: bare name, digits,
     * capitals, underscore.
     */
    public static final int title = 0x7f0703ef;
    public static final int title1 = 0x7f0703f0;
    public static final int title2 = 0x7f0703f1;
    public static final int title3 = 0x7f0703f2;
    public static final int titleDividerNoCustom = 0x7f0703f3;
    public static final int titleValue = 0x7f0703f4;
    public static final int title_bar = 0x7f0703f5;
    public static final int title_data = 0x7f0703f6;
    public static final int title_template = 0x7f0703f7;
    public static final int title_tool = 0x7f0703f8;
    public static final int tl_tablayout = 0x7f0703f9;
    public static final int today_background = 0x7f0703fa;
    public static final int toolbar = 0x7f0703fb;
    public static final int top = 0x7f0703fc;
    public static final int topPanel = 0x7f0703fd;
    public static final int top_data = 0x7f0703fe;
    public static final int top_tool = 0x7f0703ff;
    public static final int total = 0x7f070400;
    public static final int touch_outside = 0x7f070401;
    public static final int tp = 0x7f070402;
    public static final int transition_current_scene = 0x7f070403;
    public static final int transition_layout_save = 0x7f070404;
    public static final int transition_position = 0x7f070405;
    public static final int transition_scene_layoutid_cache = 0x7f070406;
    public static final int transition_transform = 0x7f070407;
    public static final int trigle = 0x7f070408;
    public static final int tv = 0x7f070409;
    /**
     * tvTitle at 0x40a comes before tv_11 at 0x40b, because capital T (0x54) sorts below the
     * underscore (0x5F). The bare tv at 0x409 precedes both as their common prefix.
     */
    public static final int tvTitle = 0x7f07040a;
    /**
     * Digit-led suffixes after "tv_" sort before letter-led ones. tv_11 to tv_24 take 0x40b to
     * 0x414 ahead of tv_a1 at 0x415. The whole "tv_" run reaches past 0x57a, making it the longest
     * prefix group in the table.
     */
    public static final int tv_11 = 0x7f07040b;
    public static final int tv_12 = 0x7f07040c;
    public static final int tv_13 = 0x7f07040d;
    public static final int tv_14 = 0x7f07040e;
    public static final int tv_15 = 0x7f07040f;
    public static final int tv_16 = 0x7f070410;
    public static final int tv_21 = 0x7f070411;
    public static final int tv_22 = 0x7f070412;
    public static final int tv_23 = 0x7f070413;
    public static final int tv_24 = 0x7f070414;
    public static final int tv_a1 = 0x7f070415;
    public static final int tv_a2 = 0x7f070416;
    public static final int tv_account = 0x7f070417;
    public static final int tv_ack = 0x7f070418;
    public static final int tv_add = 0x7f070419;
    public static final int tv_add_date = 0x7f07041a;
    public static final int tv_add_man = 0x7f07041b;
    public static final int tv_addr = 0x7f07041c;
    public static final int tv_addtrace_content = 0x7f07041d;
    public static final int tv_addtrace_selectsection = 0x7f07041e;
    public static final int tv_all = 0x7f07041f;
    public static final int tv_attach = 0x7f070420;
    public static final int tv_auth = 0x7f070421;
    public static final int tv_author = 0x7f070422;
    public static final int tv_available = 0x7f070423;
    public static final int tv_avatar = 0x7f070424;
    public static final int tv_b1 = 0x7f070425;
    public static final int tv_b2 = 0x7f070426;
    public static final int tv_back = 0x7f070427;
    public static final int tv_bar_null = 0x7f070428;
    public static final int tv_bga_adapter_empty_view_msg = 0x7f070429;
    public static final int tv_birthday = 0x7f07042a;
    public static final int tv_borrow_code = 0x7f07042b;
    public static final int tv_borrow_count = 0x7f07042c;
    public static final int tv_borrow_null = 0x7f07042d;
    public static final int tv_borrow_price = 0x7f07042e;
    public static final int tv_bottom_1 = 0x7f07042f;
    public static final int tv_bottom_2 = 0x7f070430;
    public static final int tv_bottom_3 = 0x7f070431;
    public static final int tv_bottom_4 = 0x7f070432;
    public static final int tv_building = 0x7f070433;
    public static final int tv_c1 = 0x7f070434;
    public static final int tv_c2 = 0x7f070435;
    public static final int tv_cancel = 0x7f070436;
    public static final int tv_card = 0x7f070437;
    public static final int tv_carrytime = 0x7f070438;
    public static final int tv_catagory = 0x7f070439;
    public static final int tv_chatcontent = 0x7f07043a;
    public static final int tv_check_count = 0x7f07043b;
    public static final int tv_choose = 0x7f07043c;
    public static final int tv_city = 0x7f07043d;
    public static final int tv_clean_count = 0x7f07043e;
    public static final int tv_clean_null = 0x7f07043f;
    public static final int tv_clean_status = 0x7f070440;
    public static final int tv_clean_title = 0x7f070441;
    public static final int tv_clear = 0x7f070442;
    public static final int tv_client_account = 0x7f070443;
    public static final int tv_client_name = 0x7f070444;
    public static final int tv_client_phone = 0x7f070445;
    public static final int tv_code = 0x7f070446;
    public static final int tv_compare = 0x7f070447;
    public static final int tv_compen_desc = 0x7f070448;
    public static final int tv_compen_name = 0x7f070449;
    public static final int tv_compen_null = 0x7f07044a;
    public static final int tv_compen_price = 0x7f07044b;
    public static final int tv_compen_thing = 0x7f07044c;
    public static final int tv_compen_time = 0x7f07044d;
    public static final int tv_confirm = 0x7f07044e;
    public static final int tv_connect_errormsg = 0x7f07044f;
    public static final int tv_contain = 0x7f070450;
    public static final int tv_content = 0x7f070451;
    public static final int tv_conter_title = 0x7f070452;
    public static final int tv_conter_value = 0x7f070453;
    public static final int tv_count = 0x7f070454;
    public static final int tv_country = 0x7f070455;
    public static final int tv_d1 = 0x7f070456;
    public static final int tv_d2 = 0x7f070457;
    public static final int tv_date = 0x7f070458;
    public static final int tv_date_begin = 0x7f070459;
    public static final int tv_date_end = 0x7f07045a;
    public static final int tv_date_pay = 0x7f07045b;
    public static final int tv_day = 0x7f07045c;
    public static final int tv_delivered = 0x7f07045d;
    public static final int tv_dep = 0x7f07045e;
    public static final int tv_dep_job = 0x7f07045f;
    public static final int tv_dep_name = 0x7f070460;
    public static final int tv_desc = 0x7f070461;
    public static final int tv_desc_add = 0x7f070462;
    public static final int tv_desc_gave = 0x7f070463;
    public static final int tv_desc_mana = 0x7f070464;
    public static final int tv_detail = 0x7f070465;
    public static final int tv_done = 0x7f070466;
    public static final int tv_e = 0x7f070467;
    public static final int tv_edit = 0x7f070468;
    public static final int tv_edu = 0x7f070469;
    public static final int tv_empty = 0x7f07046a;
    public static final int tv_end_time = 0x7f07046b;
    public static final int tv_excel = 0x7f07046c;
    public static final int tv_fav = 0x7f07046d;
    public static final int tv_file_info = 0x7f07046e;
    public static final int tv_file_name = 0x7f07046f;
    public static final int tv_file_size = 0x7f070470;
    public static final int tv_file_state = 0x7f070471;
    public static final int tv_find = 0x7f070472;
    public static final int tv_finish = 0x7f070473;
    public static final int tv_folder_name = 0x7f070474;
    public static final int tv_gave = 0x7f070475;
    public static final int tv_gave_mana_man = 0x7f070476;
    public static final int tv_get_date = 0x7f070477;
    public static final int tv_got_all = 0x7f070478;
    public static final int tv_got_gave = 0x7f070479;
    public static final int tv_got_mana = 0x7f07047a;
    public static final int tv_got_not = 0x7f07047b;
    public static final int tv_group = 0x7f07047c;
    public static final int tv_group_info = 0x7f07047d;
    public static final int tv_group_name = 0x7f07047e;
    public static final int tv_guest_detail_addstace = 0x7f07047f;
    public static final int tv_guest_detail_birthday = 0x7f070480;
    public static final int tv_guest_detail_coding = 0x7f070481;
    public static final int tv_guest_detail_collectmoney = 0x7f070482;
    public static final int tv_guest_detail_content = 0x7f070483;
    public static final int tv_guest_detail_endtime = 0x7f070484;
    public static final int tv_guest_detail_englishname = 0x7f070485;
    public static final int tv_guest_detail_housetype = 0x7f070486;
    public static final int tv_guest_detail_language = 0x7f070487;
    public static final int tv_guest_detail_name = 0x7f070488;
    public static final int tv_guest_detail_ordernumber = 0x7f070489;
    public static final int tv_guest_detail_phone = 0x7f07048a;
    public static final int tv_guest_detail_portrait = 0x7f07048b;
    public static final int tv_guest_detail_reception = 0x7f07048c;
    public static final int tv_guest_detail_roomnumber = 0x7f07048d;
    public static final int tv_guest_detail_starttime = 0x7f07048e;
    public static final int tv_guest_detail_steward = 0x7f07048f;
    public static final int tv_guest_detail_vipstatus = 0x7f070490;
    public static final int tv_hint = 0x7f070491;
    public static final int tv_his = 0x7f070492;
    public static final int tv_hotel = 0x7f070493;
    public static final int tv_hotel_name = 0x7f070494;
    public static final int tv_img = 0x7f070495;
    public static final int tv_img_count = 0x7f070496;
    public static final int tv_imgsize = 0x7f070497;
    public static final int tv_income = 0x7f070498;
    public static final int tv_index = 0x7f070499;
    public static final int tv_info = 0x7f07049a;
    public static final int tv_info_title = 0x7f07049b;
    public static final int tv_inspectiondate_begin = 0x7f07049c;
    public static final int tv_inspectiondate_end = 0x7f07049d;
    public static final int tv_item_photo_folder_count = 0x7f07049e;
    public static final int tv_item_photo_folder_name = 0x7f07049f;
    public static final int tv_item_photo_picker_tip = 0x7f0704a0;
    public static final int tv_job = 0x7f0704a1;
    public static final int tv_lable = 0x7f0704a2;
    public static final int tv_lack = 0x7f0704a3;
    public static final int tv_left = 0x7f0704a4;
    public static final int tv_left_title = 0x7f0704a5;
    public static final int tv_left_value = 0x7f0704a6;
    public static final int tv_length = 0x7f0704a7;
    public static final int tv_lent_time = 0x7f0704a8;
    public static final int tv_life_null = 0x7f0704a9;
    public static final int tv_location = 0x7f0704aa;
    public static final int tv_log = 0x7f0704ab;
    public static final int tv_logo = 0x7f0704ac;
    public static final int tv_lose_all = 0x7f0704ad;
    public static final int tv_lose_gave = 0x7f0704ae;
    public static final int tv_lose_man = 0x7f0704af;
    public static final int tv_lose_not = 0x7f0704b0;
    public static final int tv_lose_phone = 0x7f0704b1;
    public static final int tv_lost_desc = 0x7f0704b2;
    public static final int tv_lost_name = 0x7f0704b3;
    public static final int tv_lost_null = 0x7f0704b4;
    public static final int tv_mail = 0x7f0704b5;
    public static final int tv_mainten = 0x7f0704b6;
    public static final int tv_mainten_count = 0x7f0704b7;
    public static final int tv_man = 0x7f0704b8;
    public static final int tv_man_info = 0x7f0704b9;
    public static final int tv_mana_date = 0x7f0704ba;
    public static final int tv_mana_man = 0x7f0704bb;
    public static final int tv_mark = 0x7f0704bc;
    public static final int tv_member = 0x7f0704bd;
    public static final int tv_money = 0x7f0704be;
    public static final int tv_month = 0x7f0704bf;
    public static final int tv_more = 0x7f0704c0;
    public static final int tv_msg = 0x7f0704c1;
    public static final int tv_multi = 0x7f0704c2;
    /**
     * tv_name is 0x7f0704c3, entry 0x4c3 = 1219, decimal 2131166403. It differs from name (0x2ca)
     * by 505 entries, so the two names never collide despite the shared word.
     */
    public static final int tv_name = 0x7f0704c3;
    public static final int tv_nameen = 0x7f0704c4;
    public static final int tv_new = 0x7f0704c5;
    public static final int tv_news = 0x7f0704c6;
    public static final int tv_node = 0x7f0704c7;
    public static final int tv_normal_refresh_footer_status = 0x7f0704c8;
    public static final int tv_normal_refresh_header_status = 0x7f0704c9;
    public static final int tv_now = 0x7f0704ca;
    public static final int tv_often = 0x7f0704cb;
    public static final int tv_oo = 0x7f0704cc;
    public static final int tv_oos = 0x7f0704cd;
    public static final int tv_order = 0x7f0704ce;
    public static final int tv_origin = 0x7f0704cf;
    public static final int tv_other = 0x7f0704d0;
    public static final int tv_par = 0x7f0704d1;
    public static final int tv_path = 0x7f0704d2;
    public static final int tv_pay = 0x7f0704d3;
    public static final int tv_payed = 0x7f0704d4;
    public static final int tv_payed_info = 0x7f0704d5;
    public static final int tv_pdf = 0x7f0704d6;
    public static final int tv_people_count = 0x7f0704d7;
    public static final int tv_per = 0x7f0704d8;
    public static final int tv_phone = 0x7f0704d9;
    public static final int tv_phone1 = 0x7f0704da;
    public static final int tv_phone2 = 0x7f0704db;
    public static final int tv_photo_picker_preview_choose = 0x7f0704dc;
    public static final int tv_photo_picker_preview_submit = 0x7f0704dd;
    public static final int tv_photo_picker_preview_title = 0x7f0704de;
    public static final int tv_photo_picker_submit = 0x7f0704df;
    public static final int tv_photo_picker_title = 0x7f0704e0;
    public static final int tv_photo_preview_title = 0x7f0704e1;
    public static final int tv_pick = 0x7f0704e2;
    public static final int tv_pj = 0x7f0704e3;
    public static final int tv_plan = 0x7f0704e4;
    public static final int tv_ppt = 0x7f0704e5;
    public static final int tv_price = 0x7f0704e6;
    public static final int tv_price_single = 0x7f0704e7;
    public static final int tv_price_total = 0x7f0704e8;
    public static final int tv_pricewarrant_adiscount = 0x7f0704e9;
    public static final int tv_pricewarrant_appliyreason = 0x7f0704ea;
    public static final int tv_pricewarrant_appliyuser = 0x7f0704eb;
    public static final int tv_pricewarrant_authorizedperson = 0x7f0704ec;
    public static final int tv_pricewarrant_balance = 0x7f0704ed;
    public static final int tv_pricewarrant_detail = 0x7f0704ee;
    public static final int tv_pricewarrant_discount = 0x7f0704ef;
    public static final int tv_pricewarrant_duetono = 0x7f0704f0;
    public static final int tv_pricewarrant_duetype = 0x7f0704f1;
    public static final int tv_pricewarrant_dueuser = 0x7f0704f2;
    public static final int tv_pricewarrant_limit = 0x7f0704f3;
    public static final int tv_pricewarrant_price = 0x7f0704f4;
    public static final int tv_pricewarrant_taskinfo = 0x7f0704f5;
    public static final int tv_pricewarrant_team = 0x7f0704f6;
    public static final int tv_pricewarrant_use = 0x7f0704f7;
    public static final int tv_progress = 0x7f0704f8;
    public static final int tv_progress_all = 0x7f0704f9;
    public static final int tv_progress_not = 0x7f0704fa;
    public static final int tv_progress_yet = 0x7f0704fb;
    public static final int tv_prompt = 0x7f0704fc;
    public static final int tv_proportion = 0x7f0704fd;
    public static final int tv_province = 0x7f0704fe;
    public static final int tv_push_time = 0x7f0704ff;
    public static final int tv_qroom_detail_five = 0x7f070500;
    public static final int tv_qroom_detail_four = 0x7f070501;
    public static final int tv_qroom_detail_one = 0x7f070502;
    public static final int tv_qroom_detail_three = 0x7f070503;
    public static final int tv_qroom_detail_two = 0x7f070504;
    public static final int tv_quote = 0x7f070505;
    public static final int tv_read = 0x7f070506;
    public static final int tv_reason = 0x7f070507;
    public static final int tv_relation1 = 0x7f070508;
    public static final int tv_relation2 = 0x7f070509;
    public static final int tv_rent = 0x7f07050a;
    public static final int tv_repair = 0x7f07050b;
    public static final int tv_repair_dep = 0x7f07050c;
    public static final int tv_repair_desc = 0x7f07050d;
    public static final int tv_repair_name = 0x7f07050e;
    public static final int tv_repair_null = 0x7f07050f;
    public static final int tv_reply = 0x7f070510;
    public static final int tv_rest = 0x7f070511;
    public static final int tv_result = 0x7f070512;
    public static final int tv_return_time = 0x7f070513;
    public static final int tv_right = 0x7f070514;
    public static final int tv_right_title = 0x7f070515;
    public static final int tv_right_value = 0x7f070516;
    public static final int tv_rightmenu_discount = 0x7f070517;
    public static final int tv_rightmenu_standardprice = 0x7f070518;
    public static final int tv_role = 0x7f070519;
    public static final int tv_room = 0x7f07051a;
    public static final int tv_room_count = 0x7f07051b;
    public static final int tv_room_flag = 0x7f07051c;
    public static final int tv_room_info = 0x7f07051d;
    public static final int tv_room_status = 0x7f07051e;
    public static final int tv_room_type = 0x7f07051f;
    public static final int tv_roomstate_list2_title = 0x7f070520;
    public static final int tv_roomstate_list2_title2 = 0x7f070521;
    public static final int tv_roomstate_list2_title3 = 0x7f070522;
    public static final int tv_roomstate_list2_title4 = 0x7f070523;
    public static final int tv_roomstate_list_title = 0x7f070524;
    public static final int tv_roomstate_list_title2 = 0x7f070525;
    public static final int tv_roomstate_list_title3 = 0x7f070526;
    public static final int tv_roomstate_list_title4 = 0x7f070527;
    public static final int tv_s = 0x7f070528;
    public static final int tv_scan = 0x7f070529;
    public static final int tv_score = 0x7f07052a;
    public static final int tv_self = 0x7f07052b;
    public static final int tv_sex = 0x7f07052c;
    public static final int tv_show_more = 0x7f07052d;
    public static final int tv_sigle = 0x7f07052e;
    public static final int tv_size = 0x7f07052f;
    public static final int tv_start = 0x7f070530;
    public static final int tv_start_time = 0x7f070531;
    public static final int tv_statistical_layout = 0x7f070532;
    /**
     * tv_status (0x533) precedes tv_status_all (0x534) and the single-letter forms tv_status_c
     * through tv_status_v. The longer extensions ooo and oos (0x53b, 0x53c) come after tv_status_o
     * at 0x53a, again by the prefix-first rule.
     */
    public static final int tv_status = 0x7f070533;
    public static final int tv_status_all = 0x7f070534;
    public static final int tv_status_c = 0x7f070535;
    public static final int tv_status_d = 0x7f070536;
    public static final int tv_status_end = 0x7f070537;
    public static final int tv_status_i = 0x7f070538;
    public static final int tv_status_l = 0x7f070539;
    public static final int tv_status_o = 0x7f07053a;
    public static final int tv_status_ooo = 0x7f07053b;
    public static final int tv_status_oos = 0x7f07053c;
    public static final int tv_status_p = 0x7f07053d;
    public static final int tv_status_screen_comit = 0x7f07053e;
    public static final int tv_status_screen_reset = 0x7f07053f;
    public static final int tv_status_statistical_totalnumber = 0x7f070540;
    public static final int tv_status_v = 0x7f070541;
    public static final int tv_stay = 0x7f070542;
    public static final int tv_thing = 0x7f070543;
    public static final int tv_time = 0x7f070544;
    public static final int tv_time_done = 0x7f070545;
    public static final int tv_time_rest = 0x7f070546;
    public static final int tv_time_total = 0x7f070547;
    public static final int tv_tip = 0x7f070548;
    public static final int tv_tit = 0x7f070549;
    public static final int tv_title = 0x7f07054a;
    public static final int tv_todo = 0x7f07054b;
    public static final int tv_topdate = 0x7f07054c;
    public static final int tv_total = 0x7f07054d;
    public static final int tv_trace_arrange = 0x7f07054e;
    public static final int tv_trace_coding = 0x7f07054f;
    public static final int tv_trace_note = 0x7f070550;
    public static final int tv_trace_number = 0x7f070551;
    public static final int tv_trace_operator = 0x7f070552;
    public static final int tv_trace_title = 0x7f070553;
    public static final int tv_trigle = 0x7f070554;
    public static final int tv_txt = 0x7f070555;
    public static final int tv_type = 0x7f070556;
    /**
     * tv_unread_1 to tv_unread_3 take 0x557 to 0x559, then tv_up at 0x55a. The comparison with
     * tv_up reaches n (0x6e) against p (0x70) at the fifth character.
     */
    public static final int tv_unread_1 = 0x7f070557;
    public static final int tv_unread_2 = 0x7f070558;
    public static final int tv_unread_3 = 0x7f070559;
    public static final int tv_up = 0x7f07055a;
    public static final int tv_use = 0x7f07055b;
    public static final int tv_useable = 0x7f07055c;
    public static final int tv_used = 0x7f07055d;
    public static final int tv_userid = 0x7f07055e;
    public static final int tv_version = 0x7f07055f;
    public static final int tv_vip = 0x7f070560;
    public static final int tv_vip_count = 0x7f070561;
    public static final int tv_vipmotiva_arriving = 0x7f070562;
    public static final int tv_vipmotiva_checkout = 0x7f070563;
    public static final int tv_vipmotiva_label = 0x7f070564;
    public static final int tv_vipmotiva_righttitle = 0x7f070565;
    public static final int tv_vipmotiva_title = 0x7f070566;
    public static final int tv_vipmotiva_verticalbar = 0x7f070567;
    public static final int tv_vipmotiva_vip = 0x7f070568;
    public static final int tv_vipmotivation_istody = 0x7f070569;
    public static final int tv_vipmotivation_time = 0x7f07056a;
    public static final int tv_viptrace_accepttime = 0x7f07056b;
    public static final int tv_viptrace_content = 0x7f07056c;
    public static final int tv_viptrace_number = 0x7f07056d;
    public static final int tv_viptrace_operator = 0x7f07056e;
    public static final int tv_viptrace_remark = 0x7f07056f;
    public static final int tv_viptrace_section = 0x7f070570;
    public static final int tv_viptrace_status = 0x7f070571;
    public static final int tv_viptrace_time = 0x7f070572;
    public static final int tv_voice = 0x7f070573;
    public static final int tv_voice_null = 0x7f070574;
    public static final int tv_voice_time = 0x7f070575;
    public static final int tv_vote = 0x7f070576;
    public static final int tv_week = 0x7f070577;
    public static final int tv_word = 0x7f070578;
    public static final int tv_year = 0x7f070579;
    public static final int tv_yet = 0x7f07057a;
    public static final int txtMsg = 0x7f07057b;
    public static final int uniform = 0x7f07057c;
    public static final int unlabeled = 0x7f07057d;
    public static final int unread_msg_number = 0x7f07057e;
    public static final int up = 0x7f07057f;
    public static final int update_content = 0x7f070580;
    public static final int update_id_cancel = 0x7f070581;
    public static final int update_id_check = 0x7f070582;
    public static final int update_id_ok = 0x7f070583;
    public static final int use = 0x7f070584;
    public static final int useLogo = 0x7f070585;
    public static final int use_height = 0x7f070586;
    public static final int use_padding_top = 0x7f070587;
    public static final int value = 0x7f070588;
    public static final int view = 0x7f070589;
    /**
     * view1 (0x58a) is followed by view10 to view18 (0x58b to 0x593) before view2 (0x594), the
     * same text-order effect as with linearLayout. Code that computes an ID from a suffix number
     * by adding it to view1 would not match these values.
     */
    public static final int view1 = 0x7f07058a;
    public static final int view10 = 0x7f07058b;
    public static final int view11 = 0x7f07058c;
    public static final int view12 = 0x7f07058d;
    public static final int view13 = 0x7f07058e;
    public static final int view14 = 0x7f07058f;
    public static final int view15 = 0x7f070590;
    public static final int view16 = 0x7f070591;
    public static final int view17 = 0x7f070592;
    public static final int view18 = 0x7f070593;
    public static final int view2 = 0x7f070594;
    public static final int view3 = 0x7f070595;
    public static final int view4 = 0x7f070596;
    public static final int view5 = 0x7f070597;
    public static final int view6 = 0x7f070598;
    public static final int view7 = 0x7f070599;
    public static final int view8 = 0x7f07059a;
    public static final int view9 = 0x7f07059b;
    /**
     * viewStub at 0x59c comes after view9 (0x59b), since digits sort below capitals. It comes
     * before view_folder_bg (0x59d), since capital S sorts below the underscore.
     */
    public static final int viewStub = 0x7f07059c;
    public static final int view_folder_bg = 0x7f07059d;
    public static final int view_logo = 0x7f07059e;
    public static final int view_offset_helper = 0x7f07059f;
    public static final int view_size = 0x7f0705a0;
    public static final int view_size2 = 0x7f0705a1;
    public static final int viewfinder_content = 0x7f0705a2;
    public static final int vip = 0x7f0705a3;
    public static final int visible = 0x7f0705a4;
    public static final int voice_recorder = 0x7f0705a5;
    public static final int vp_main = 0x7f0705a6;
    public static final int vp_order = 0x7f0705a7;
    public static final int web_parent_layout_id = 0x7f0705a8;
    public static final int week_tab = 0x7f0705a9;
    public static final int wide_content = 0x7f0705aa;
    public static final int wide_count = 0x7f0705ab;
    public static final int wide_date = 0x7f0705ac;
    public static final int wide_week = 0x7f0705ad;
    public static final int width = 0x7f0705ae;
    public static final int withText = 0x7f0705af;
    public static final int wrap = 0x7f0705b0;
    /**
     * wrap (0x5b0) and wrap_content (0x5b1) follow the prefix-first rule. year (0x5b2) comes next,
     * because y (0x79) outranks w (0x77).
     */
    public static final int wrap_content = 0x7f0705b1;
    public static final int year = 0x7f0705b2;
    /**
     * This is the last field: 0x7f0705b3, entry 0x5b3 = 1459, decimal 2131166643. Entries 0
     * through 1459 give 1460 fields in all, so the low 16 bits never exceed 0x05b3 and no value
     * leaves the 0x7f07 prefix.
     */
    public static final int yes = 0x7f0705b3;
}
