/*
 * Persists login state, per-user settings, per-task JSON drafts, list filter switches and the
 * signed-in user's profile, mostly in one private SharedPreferences file and partly through Realm.
 * The Context-taking accessors each build a key from a constant below and call the putX/getX
 * helpers at the end, which open the same preferences file and commit every write synchronously.
 * Keys that append KvKeys.keySuffix belong to whatever suffix is set when the call runs;
 * saveUserInfo sets it to the user's id, so per-user reads and writes land on that user's entries
 * once it has run. File, message, vote and chat flags go through RealmDao instead and need no
 * Context, while saveKvRecord and findKeysByValue use Realm directly.
 */
package com.nordeno.hs.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordeno.hs.chat.ImManager;
import com.nordeno.hs.c.ExitEvent;
import com.nordeno.hs.model.normal.KvDb;
import com.nordeno.hs.model.normal.UserInfo;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 持久化管理
 */
public class PrefStore {

    /**
     * Keys used without KvKeys.keySuffix at their call sites, like this one and the LOGIN_ group,
     * are shared by every user of the device, so switching users does not change what they return.
     */
    static final String BASE_URL = "base_url";
    static final String LOGIN_PARTNER = "login_partner";
    static final String LOGIN_GROUP_NAME = "login_group_name";
    static final String LOGIN_DATA_USERNAME = "login_data_username";
    static final String LOGIN_DATA_PASSWORD = "login_data_password";
    static final String LOGIN_TIME = "login_time";
    static final String LOGIN_STATUS = "login_status";
    /**
     * Stored without the user suffix so the current user's id can be read before the suffix is
     * known; saveUserInfo writes it and getCurrentUserId reads it.
     */
    static final String USERINFO_CURRUSERID = "userinfo_curruserid";
    /**
     * Prefixes that end in an underscore are completed where they are used; this one gets
     * KvKeys.keySuffix, so alias status is kept separately for each user id.
     */
    static final String NORMAL_ALIAS_STATUS = "alias_status_";
    /**
     * Completed with ToastUtil.toKey(url) and no user suffix, so a cached local path for a given
     * URL is shared across users.
     */
    static final String NORMAL_ATTACH_LOCAL_PATH = "attach_local_path_";
    /**
     * Lock password, lock time and loop time all append the user suffix, so each user keeps their
     * own values.
     */
    static final String LOCK_PWD = "lock_pwd_";
    static final String LOCK_TIME = "lock_time_";
    static final String LOOP_TIME = "loop_time_";
    static final String OFTEN_REASON = "often_reason_";
    /**
     * The token key has no user suffix; a new setCurrentUserToken call replaces the token for
     * whoever logs in next.
     */
    static final String NORMAL_USERINFO_CURRUSERTOKEN = "userinfo_currusertoken";
    /**
     * Every NORMAL_USERINFO_ key has the user suffix appended with no separator, e.g. id "u1"
     * turns "userinfo_name" into "userinfo_nameu1"; saveUserInfo and getUserInfo must use the same
     * pairing of key and field.
     */
    static final String NORMAL_USERINFO_DEFAULTHOTELID = "userinfo_defaultHotelId";
    static final String NORMAL_USERINFO_DEFAULTHOTELNAME = "userinfo_defaultHotelName";
    static final String NORMAL_USERINFO_ID = "userinfo_id";
    static final String NORMAL_USERINFO_ACCOUNT = "userinfo_account";
    static final String NORMAL_USERINFO_EMAIL = "userinfo_email";
    static final String NORMAL_USERINFO_PASSWORD = "userinfo_password";
    static final String NORMAL_USERINFO_SALT = "userinfo_salt";
    static final String NORMAL_USERINFO_CASHPWD = "userinfo_cashPwd";
    static final String NORMAL_USERINFO_STATUS = "userinfo_status";
    static final String NORMAL_USERINFO_BLOCKUP = "userinfo_blockup";
    static final String NORMAL_USERINFO_EXPIREDDATE = "userinfo_expiredDate";
    static final String NORMAL_USERINFO_STAFFNO = "userinfo_staffNo";
    static final String NORMAL_USERINFO_DEFAULTDPTID = "userinfo_defaultDptId";
    static final String NORMAL_USERINFO_FAMILYNAME = "userinfo_familyName";
    static final String NORMAL_USERINFO_NAME = "userinfo_name";
    static final String NORMAL_USERINFO_FMYEN = "userinfo_fmyen";
    static final String NORMAL_USERINFO_COUNTRY = "userinfo_country";
    static final String NORMAL_USERINFO_PROVINCE = "userinfo_province";
    static final String NORMAL_USERINFO_CITY = "userinfo_city";
    static final String NORMAL_USERINFO_COUNTRYID = "userinfo_countryid";
    static final String NORMAL_USERINFO_PROVINCEID = "userinfo_provinceid";
    static final String NORMAL_USERINFO_CITYID = "userinfo_cityid";
    static final String NORMAL_USERINFO_NAMEEN = "userinfo_nameen";
    static final String NORMAL_USERINFO_ADDRESS = "userinfo_address";
    static final String NORMAL_USERINFO_DEGREESID = "userinfo_degreesId";
    static final String NORMAL_USERINFO_DEGREESCODE = "userinfo_degreesCode";
    static final String NORMAL_USERINFO_SEX = "userinfo_sex";
    static final String NORMAL_USERINFO_BIRTHDATE = "userinfo_birthDate";
    static final String NORMAL_USERINFO_CONTACTS = "userinfo_contacts";
    static final String NORMAL_USERINFO_MOBILEPHONE = "userinfo_mobilePhone";
    static final String NORMAL_USERINFO_TYPE = "userinfo_type";
    static final String NORMAL_USERINFO_SKILL = "userinfo_skill";
    static final String NORMAL_USERINFO_ISSHARE = "userinfo_isShare";
    static final String NORMAL_USERINFO_LOGINLIMIT = "userinfo_loginLimit";
    static final String NORMAL_USERINFO_GRPID = "userinfo_grpId";
    static final String NORMAL_USERINFO_HOTELID = "userinfo_hotelId";
    static final String NORMAL_USERINFO_CREATETIME = "userinfo_createTime";
    static final String NORMAL_USERINFO_CREATEBY = "userinfo_createBy";
    static final String NORMAL_USERINFO_UPDATETIME = "userinfo_updateTime";
    static final String NORMAL_USERINFO_MODIFYTIME = "userinfo_modifyTime";
    static final String NORMAL_USERINFO_AVATAR = "userinfo_avatar";
    static final String NORMAL_USERINFO_RELATION1 = "userinfo_relation1";
    static final String NORMAL_USERINFO_RELATION1_PHONE = "userinfo_relation1_phone";
    static final String NORMAL_USERINFO_RELATION2 = "userinfo_relation2";
    static final String NORMAL_USERINFO_RELATION2_PHONE = "userinfo_relation2_phone";
    static final String NORMAL_USERINFO_CARD_NO = "userinfo_cardno";
    static final String NORMAL_USERINFO_DEPT = "userinfo_depname";
    static final String NORMAL_USERINFO_JOB = "userinfo_jobname";
    /**
     * Per-task draft keys are prefix plus user suffix plus task id, e.g. user "u1" and task "t9"
     * give "check_bar_u1t9", so drafts are separate per user and per task.
     */
    static final String NORMAL_CHECK_BAR = "check_bar_";
    static final String NORMAL_DEVICES = "devices_";
    static final String NORMAL_CLEAN_STEP = "clean_step_";
    static final String NORMAL_LIFE_BAR = "life_bar_";
    static final String NORMAL_CHECK_LOST = "check_lost_";
    /**
     * Used with the user suffix only, so each user has one meal order entry rather than one per
     * task.
     */
    static final String NORMAL_MEAL_ORDER = "meal_order";
    static final String NORMAL_CLEAN_REPAIR = "clean_repair_";
    static final String NORMAL_CHECK_COMPEN = "check_compen_";
    static final String NORMAL_CHECK_VOICE = "check_voice_";
    static final String NORMAL_CHECK_BORROW = "check_borrow_";
    /**
     * Room flags also take the user suffix and a task id, giving one boolean per user and task.
     */
    static final String NORMAL_ROOMNULL = "room_null_";
    static final String NORMAL_ROOMENTER = "room_enter_";
    static final String NORMAL_HASCHECK = "has_check_";
    /**
     * Not suffixed, so once any user triggers the permission prompt the flag holds for every user
     * on the device.
     */
    static final String NORMAL_ASK_PERMISSIONS_FLAG = "ask_permissions_flag";
    /**
     * Filter keys are never suffixed at their call sites; a filter switched on by one user stays
     * on for the next user of the device.
     */
    static final String FILTER_STATUS = "status_filter_status";
    static final String FILTER_QROOM = "qroom_filter_status";
    static final String FILTER_REPAIR = "repair_filter_status";
    static final String FILTER_LOSE = "lose_filter_status";
    static final String FILTER_COMMON = "common_filter_status";
    static final String FILTER_VIP = "vip_filter_status";
    static final String FILTER_TODO = "todo_filter_status";
    static final String FILTER_APPOINT = "appoint_filter_status";
    static final String FILTER_ROOM = "room_filter_status";
    static final String FILTER_TRACE = "trace_filter_status";
    static final String FILTER_FLOORROOM = "floorroom_filter_status";
    /**
     * These three names are passed to RealmDao as its first argument rather than used as
     * preference keys; the second argument carries the file or message id.
     */
    static final String FILE_FAV = "if_file_fav";
    static final String FILE_LOCK = "if_file_lock";
    static final String MSG_FILE = "msg_file_bind";
    /**
     * Completed with the user suffix and a task id, like the other draft prefixes.
     */
    static final String MAINTEN_PARTNER = "mainten_partner_";
    /**
     * Another RealmDao name, paired with a vote id.
     */
    static final String VOTE_YET = "vote_yet";

    /**
     * Both IM names go to RealmDao paired with a chat group id, so these flags are per group and
     * not per user.
     */
    static final String IM_IGNORE = "im_ignor";
    static final String IM_TOP = "im_top";

    static final String SPEAKER_TYPE = "speaker_type_";
    static final String TODO_DISABLE = "todo_disable_";
    static final String TODO_SILENT = "todo_silent_";
    /**
     * A permission key is "auth" followed directly by the permission name and then the user
     * suffix, e.g. "auth" + "app_contacts" + "u1" gives "authapp_contactsu1".
     */
    static final String AUTH = "auth";

    public static void setBaseUrl(Context context, String url) {
        // An empty url skips the write, so the previously stored base URL stays in place;
        // getBaseUrl returns null until some URL has been stored.
        if (!lib.common.util.text.StringUtils.isEmpty(url)) {
            putString(context, BASE_URL, url);
        }
    }

    public static String getBaseUrl(Context context) {
        return getString(context, BASE_URL);
    }

    /**
     * Stores the partner code and then overwrites the login group name derived from it, so callers
     * need not set the group name separately.
     */
    public static void setLoginPartner(Context context, String code) {
        putString(context, LOGIN_PARTNER, code);
        String name;
        // equals is called on the literal, so a null code does not throw; null and any code other
        // than the four listed fall through to the last name.
        if ("ae0fd4c51ae643609558835cd87bac65".equals(code)) {
            name = "示例合作方一";
        } else if ("b1cab1ebb8b444dbb01857b571312be5".equals(code)) {
            name = "示例合作方二";
        } else if ("e78137e01db2439db343116ff05ddb6a".equals(code)) {
            name = "示例合作方三";
        } else if ("f8703ea30d3211e7bd7c484d7eb6a58b".equals(code)) {
            name = "示例合作方四";
        } else {
            name = "示例合作方五";
        }
        // Written after the code on every call, so the group name always follows the most recently
        // set partner.
        setLoginGroupName(context, name);
    }

    public static String getLoginPartner(Context context) {
        return getString(context, LOGIN_PARTNER);
    }

    public static void setLoginGroupName(Context context, String groupName) {
        putString(context, LOGIN_GROUP_NAME, groupName);
    }

    public static String getLoginGroupName(Context context) {
        return getString(context, LOGIN_GROUP_NAME);
    }

    /**
     * Both values go to unsuffixed keys, so only the most recent login's credentials are kept on
     * the device.
     */
    public static void setLoginCredentials(Context context, String username, String password) {
        putString(context, LOGIN_DATA_USERNAME, username);
        putString(context, LOGIN_DATA_PASSWORD, password);
    }

    /**
     * Index 0 is the username and index 1 the password; either is null when it has never been
     * stored.
     */
    public static String[] getLoginCredentials(Context context) {
        return new String[]{
                getString(context, LOGIN_DATA_USERNAME),
                getString(context, LOGIN_DATA_PASSWORD)
        };
    }

    /**
     * Reads both entries through getLoginCredentials and returns only the username.
     */
    public static String getLoginUsername(Context context) {
        return getLoginCredentials(context)[0];
    }

    public static void setLoginStatus(Context context, boolean status) {
        putBoolean(context, LOGIN_STATUS, status);
    }

    /**
     * Returns false when setLoginStatus has never been called, because getBoolean defaults to
     * false.
     */
    public static boolean isLoggedIn(Context context) {
        return getBoolean(context, LOGIN_STATUS);
    }

    /**
     * Returns null until saveUserInfo has stored an id.
     */
    public static String getCurrentUserId(Context context) {
        return getString(context, USERINFO_CURRUSERID);
    }

    public static void setCurrentUserToken(Context context, String token) {
        putString(context, NORMAL_USERINFO_CURRUSERTOKEN, token);

    }

    /**
     * Null until setCurrentUserToken has stored a value; storing null removes the entry.
     */
    public static String getCurrentUserToken(Context context) {
        return getString(context, NORMAL_USERINFO_CURRUSERTOKEN);
    }

    public static void setAliasStatus(Context con, boolean status) {
        putBoolean(con, NORMAL_ALIAS_STATUS + KvKeys.keySuffix, status);
    }

    /**
     * False when unset for the current suffix, including right after switching to a user who never
     * set it.
     */
    public static boolean getAliasStatus(Context con) {
        return getBoolean(con, NORMAL_ALIAS_STATUS + KvKeys.keySuffix);
    }

    public static void setAttachLocalPath(Context con, String url, String path) {
        // The URL is reduced to a key by ToastUtil.toKey, so a read only finds the path when the
        // same URL string is passed to getAttachLocalPath.
        String key = ToastUtil.toKey(url);
        putString(con, NORMAL_ATTACH_LOCAL_PATH + key, path);
    }

    public static String getAttachLocalPath(Context con, String url) {
        String key = ToastUtil.toKey(url);
        return getString(con, NORMAL_ATTACH_LOCAL_PATH + key);
    }

    public static void setLockPwd(Context con, String pwd) {
        putString(con, LOCK_PWD + KvKeys.keySuffix, pwd);
    }

    /**
     * Null when this user has no lock password stored.
     */
    public static String getLockPwd(Context con) {
        return getString(con, LOCK_PWD + KvKeys.keySuffix);
    }

    /**
     * Stored per user; the value is written as given, with no unit conversion.
     */
    public static void setLockTime(Context context, long time) {
        putLong(context, LOCK_TIME + KvKeys.keySuffix, time);
    }

    public static void setLoopTime(Context context, long time) {
        putLong(context, LOOP_TIME + KvKeys.keySuffix, time);
    }

    /**
     * Returns 0 when no loop time has been stored for the current suffix.
     */
    public static long getLoopTime(Context context) {
        return getLong(context, LOOP_TIME + KvKeys.keySuffix);
    }

    /**
     * Unlike lock and loop time, the login time is global and not tied to a user suffix.
     */
    public static void setLoginTime(Context context, long time) {
        putLong(context, LOGIN_TIME, time);
    }

    public static void setOftenReason(Context context, boolean status) {
        putBoolean(context, OFTEN_REASON + KvKeys.keySuffix, status);
    }

    /**
     * False until set for the current user.
     */
    public static boolean isOftenReason(Context context) {
        return getBoolean(context, OFTEN_REASON + KvKeys.keySuffix);
    }

    /**
     * Writes the same two keys that saveUserInfo fills and getUserInfo reads, so getUserInfo
     * reports this hotel until the next saveUserInfo overwrites it.
     */
    public static void setDefaultHotel(Context con, String hotelId, String hotelName) {
        putString(con, NORMAL_USERINFO_DEFAULTHOTELID + KvKeys.keySuffix, hotelId);
        putString(con, NORMAL_USERINFO_DEFAULTHOTELNAME + KvKeys.keySuffix, hotelName);
    }

    /**
     * The JSON is stored as an opaque string and not parsed here; passing null removes the draft
     * because putString forwards null to the editor.
     */
    public static void setCheckBar(Context con, String todoId, String json) {
        putString(con, NORMAL_CHECK_BAR + KvKeys.keySuffix + todoId, json);
    }

    /**
     * Returns null when no draft exists for this user and task id.
     */
    public static String getCheckBar(Context con, String todoId) {
        return getString(con, NORMAL_CHECK_BAR + KvKeys.keySuffix + todoId);
    }

    public static void setDevices(Context con, String todoId, String json) {
        putString(con, NORMAL_DEVICES + KvKeys.keySuffix + todoId, json);
    }

    public static String getDevices(Context con, String todoId) {
        return getString(con, NORMAL_DEVICES + KvKeys.keySuffix + todoId);
    }

    public static void setCleanStep(Context con, String todoId, String json) {
        putString(con, NORMAL_CLEAN_STEP + KvKeys.keySuffix + todoId, json);
    }

    public static String getCleanStep(Context con, String todoId) {
        return getString(con, NORMAL_CLEAN_STEP + KvKeys.keySuffix + todoId);
    }

    public static void setLifeBar(Context con, String todoId, String json) {
        putString(con, NORMAL_LIFE_BAR + KvKeys.keySuffix + todoId, json);
    }

    public static String getLifeBar(Context con, String todoId) {
        return getString(con, NORMAL_LIFE_BAR + KvKeys.keySuffix + todoId);
    }

    public static void setCheckLost(Context con, String todoId, String json) {
        putString(con, NORMAL_CHECK_LOST + KvKeys.keySuffix + todoId, json);
    }

    public static String getCheckLost(Context con, String todoId) {
        return getString(con, NORMAL_CHECK_LOST + KvKeys.keySuffix + todoId);
    }

    /**
     * One meal order per user, with no task id in the key.
     */
    public static void setMealOrder(Context con, String json) {
        putString(con, NORMAL_MEAL_ORDER + KvKeys.keySuffix, json);
    }

    public static String getMealOrder(Context con) {
        return getString(con, NORMAL_MEAL_ORDER + KvKeys.keySuffix);
    }

    public static void setCleanRepair(Context con, String todoId, String json) {
        putString(con, NORMAL_CLEAN_REPAIR + KvKeys.keySuffix + todoId, json);
    }

    public static String getCleanRepair(Context con, String todoId) {
        return getString(con, NORMAL_CLEAN_REPAIR + KvKeys.keySuffix + todoId);
    }

    public static void setCheckCompen(Context con, String todoId, String json) {
        putString(con, NORMAL_CHECK_COMPEN + KvKeys.keySuffix + todoId, json);
    }

    public static String getCheckCompen(Context con, String todoId) {
        return getString(con, NORMAL_CHECK_COMPEN + KvKeys.keySuffix + todoId);
    }

    public static void setCheckVoice(Context con, String todoId, String json) {
        putString(con, NORMAL_CHECK_VOICE + KvKeys.keySuffix + todoId, json);
    }

    public static String getCheckVoice(Context con, String todoId) {
        return getString(con, NORMAL_CHECK_VOICE + KvKeys.keySuffix + todoId);
    }

    public static void setCheckBorrow(Context con, String todoId, String json) {
        putString(con, NORMAL_CHECK_BORROW + KvKeys.keySuffix + todoId, json);
    }

    public static String getCheckBorrow(Context con, String todoId) {
        return getString(con, NORMAL_CHECK_BORROW + KvKeys.keySuffix + todoId);
    }

    /**
     * Returns false from isRoomNull until set for this user and task.
     */
    public static void setRoomNull(Context con, String todoId, boolean status) {
        putBoolean(con, NORMAL_ROOMNULL + KvKeys.keySuffix + todoId, status);
    }

    public static boolean isRoomNull(Context con, String todoId) {
        return getBoolean(con, NORMAL_ROOMNULL + KvKeys.keySuffix + todoId);
    }

    public static void setRoomEnter(Context con, String todoId, boolean status) {
        putBoolean(con, NORMAL_ROOMENTER + KvKeys.keySuffix + todoId, status);
    }

    public static boolean isRoomEnter(Context con, String todoId) {
        return getBoolean(con, NORMAL_ROOMENTER + KvKeys.keySuffix + todoId);
    }

    /**
     * Per-user flag with no task id, unlike the room flags above.
     */
    public static void setHasCheck(Context con, boolean status) {
        putBoolean(con, NORMAL_HASCHECK + KvKeys.keySuffix, status);
    }

    public static boolean isHasCheck(Context con) {
        return getBoolean(con, NORMAL_HASCHECK + KvKeys.keySuffix);
    }

    /**
     * Only ever writes true here; isPermissionsAsked reads false until then.
     */
    public static void markPermissionsAsked(Context con) {
        putBoolean(con, NORMAL_ASK_PERMISSIONS_FLAG, true);
    }

    public static boolean isPermissionsAsked(Context con) {
        return getBoolean(con, NORMAL_ASK_PERMISSIONS_FLAG);
    }

    /**
     * Each filter pair below reads and writes one global boolean that defaults to false.
     */
    public static void setStatusFilter(Context con, boolean status) {
        putBoolean(con, FILTER_STATUS, status);
    }

    public static boolean isStatusFilter(Context con) {
        return getBoolean(con, FILTER_STATUS);
    }

    public static void setQroomFilter(Context con, boolean status) {
        putBoolean(con, FILTER_QROOM, status);
    }

    public static boolean isQroomFilter(Context con) {
        return getBoolean(con, FILTER_QROOM);
    }

    public static void setRepairFilter(Context con, boolean status) {
        putBoolean(con, FILTER_REPAIR, status);
    }

    public static boolean isRepairFilter(Context con) {
        return getBoolean(con, FILTER_REPAIR);
    }

    public static void setLoseFilter(Context con, boolean status) {
        putBoolean(con, FILTER_LOSE, status);
    }

    public static boolean isLoseFilter(Context con) {
        return getBoolean(con, FILTER_LOSE);
    }

    public static void setCommonFilter(Context con, boolean status) {
        putBoolean(con, FILTER_COMMON, status);
    }

    public static boolean isCommonFilter(Context con) {
        return getBoolean(con, FILTER_COMMON);
    }

    public static void setTodoFilter(Context con, boolean status) {
        putBoolean(con, FILTER_TODO, status);
    }

    public static boolean isTodoFilter(Context con) {
        return getBoolean(con, FILTER_TODO);
    }

    public static void setAppointFilter(Context con, boolean status) {
        putBoolean(con, FILTER_APPOINT, status);
    }

    public static boolean isAppointFilter(Context con) {
        return getBoolean(con, FILTER_APPOINT);
    }

    public static void setRoomFilter(Context con, boolean status) {
        putBoolean(con, FILTER_ROOM, status);
    }

    public static boolean isRoomFilter(Context con) {
        return getBoolean(con, FILTER_ROOM);
    }


    public static void setTraceFilter(Context con, boolean status) {
        putBoolean(con, FILTER_TRACE, status);
    }

    public static boolean isTraceFilter(Context con) {
        return getBoolean(con, FILTER_TRACE);
    }

    public static void setFloorRoomFilter(Context con, boolean status) {
        putBoolean(con, FILTER_FLOORROOM, status);
    }

    public static boolean isFloorRoomFilter(Context con) {
        return getBoolean(con, FILTER_FLOORROOM);
    }

    public static void setVipFilter(Context con, boolean status) {
        putBoolean(con, FILTER_VIP, status);
    }

    public static boolean isVipFilter(Context con) {
        return getBoolean(con, FILTER_VIP);
    }

    /**
     * Favourite and lock state are stored through RealmDao keyed by file id, so they survive
     * regardless of which preferences user suffix is active.
     */
    public static void setFileFavorite(String fileId, boolean status) {
        RealmDao.putBoolean(FILE_FAV, fileId, status);
    }

    public static boolean isFileFavorite(String fileId) {
        return RealmDao.getBoolean(FILE_FAV, fileId);
    }

    public static void setFileLocked(String fileId, boolean status) {
        RealmDao.putBoolean(FILE_LOCK, fileId, status);
    }

    public static boolean isFileLocked(String fileId) {
        return RealmDao.getBoolean(FILE_LOCK, fileId);
    }

    /**
     * The message id is the lookup id and the file id is the stored value, so getMessageFile must
     * be given the message id.
     */
    public static void bindFileToMessage(String fileId, String msgId) {
        RealmDao.putString(MSG_FILE, msgId, fileId);
    }

    /**
     * Reads through RealmDao.getString2 under the same name and message id that bindFileToMessage
     * wrote.
     */
    public static String getMessageFile(String msgId) {
        return RealmDao.getString2(MSG_FILE, msgId);
    }

    /**
     * Per-user, per-task JSON like the other draft methods.
     */
    public static void setMaintenPartner(Context con, String todoId, String json) {
        putString(con, MAINTEN_PARTNER + KvKeys.keySuffix + todoId, json);
    }

    public static String getMaintenPartner(Context con, String todoId) {
        return getString(con, MAINTEN_PARTNER + KvKeys.keySuffix + todoId);
    }

    /**
     * Opens the default Realm, writes the record with insertOrUpdate inside a single transaction
     * and closes the instance after committing.
     */
    public static void saveKvRecord(String key, String value) {
        KvDb kvDb = new KvDb();
        kvDb.key = key;
        kvDb.stringValue = value;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(kvDb);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Synchronized on the class, so two callers never run this query at the same time; an
     * unmatched value yields an empty list.
     */
    public synchronized static List<String> findKeysByValue(String value) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<KvDb> kvDbs = realm.where(KvDb.class);
        kvDbs.equalTo("stringValue", value);
        RealmResults<KvDb> results = kvDbs.findAll();

        int size = results.size();

        List<String> keys = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // copyFromRealm gives a detached copy, so the key strings collected here stay usable
            // after realm.close below.
            KvDb kvDb = realm.copyFromRealm(results.get(i));
            keys.add(kvDb.key);
        }
        realm.close();
        return keys;
    }

    /**
     * Vote, chat-ignore and chat-top flags are RealmDao booleans keyed by vote or group id, with
     * no user suffix.
     */
    public static void setVoteYet(String voteId, boolean yes) {
        RealmDao.putBoolean(VOTE_YET, voteId, yes);
    }

    public static boolean isVoteYet(String voteId) {
        return RealmDao.getBoolean(VOTE_YET, voteId);
    }

    public static void setImIgnore(String groupId, boolean is) {
        RealmDao.putBoolean(IM_IGNORE, groupId, is);
    }

    public static boolean isImIgnore(String groupId) {
        return RealmDao.getBoolean(IM_IGNORE, groupId);
    }

    public static void setImTop(String groupId, boolean is) {
        RealmDao.putBoolean(IM_TOP, groupId, is);
    }

    public static boolean isImTop(String groupId) {
        return RealmDao.getBoolean(IM_TOP, groupId);
    }

    public static void setSpeakerType(Context context, boolean isLoudspeaker) {
        PrefStore.putBoolean(context, SPEAKER_TYPE + KvKeys.keySuffix, isLoudspeaker);
    }

    /**
     * Returns false when unset, the same as a stored false.
     */
    public static boolean isSpeakerType(Context context) {
        return PrefStore.getBoolean(context, SPEAKER_TYPE + KvKeys.keySuffix);
    }

    public static void setTodoDisable(Context context, boolean disable) {
        PrefStore.putBoolean(context, TODO_DISABLE+KvKeys.keySuffix, disable);
    }

    /**
     * Returns false until setTodoDisable(true) has run for this user.
     */
    public static boolean isTodoDisable(Context context) {
        return PrefStore.getBoolean(context, TODO_DISABLE+KvKeys.keySuffix);
    }

    public static void setTodoSilent(Context context, boolean silent) {
        PrefStore.putBoolean(context, TODO_SILENT+KvKeys.keySuffix, silent);
    }

    /**
     * Returns false until setTodoSilent(true) has run for this user.
     */
    public static boolean isTodoSilent(Context context) {
        return PrefStore.getBoolean(context, TODO_SILENT+KvKeys.keySuffix);
    }

    /**
     * The permission name is placed before the user suffix; isAuth must be called with the same
     * name to find the flag.
     */
    public static void setAuth(Context con, String auth, boolean flag) {
        putBoolean(con, AUTH + auth + KvKeys.keySuffix, flag);
    }

    public static boolean isAuth(Context con, String auth) {
        return getBoolean(con, AUTH + auth + KvKeys.keySuffix);
    }

    /**
     * Rewrites every permission flag for the current user; with table names
     * {"app_contacts","x","y"} and auths {"y"}, the result is app_contacts true, x false, y true.
     */
    public static void updateAuths(Context con, String[] auths) {
        // reset every known auth; the contacts module is always granted
        for (String auth : TableNames.tableNames) {
            // app_contacts is set true during the reset, so it stays granted even when auths omits
            // it.
            if(auth.equals("app_contacts")){
                setAuth(con, auth, true);
                continue;
            }

            setAuth(con, auth, false);
        }

        // Grants run after the reset so the server list wins; names not in TableNames.tableNames
        // still get a true flag, duplicates only rewrite true, and a null array throws before the
        // event is posted.
        for (String auth : auths) {
            setAuth(con, auth, true);
        }

        // Posted only after every flag is committed, so subscribers that react to the ExitEvent
        // read the new permission state.
        EventBus.getDefault().post(new ExitEvent());
    }

    public static void saveUserInfo(Context context, UserInfo user) {
        // The suffix must change before any write below, otherwise the profile would be stored
        // under the previous user's keys and getUserInfo would miss it.
        KvKeys.keySuffix = user.id;
        // Null name parts become "" so the chat display name below joins cleanly: family name "Li"
        // with a null name gives "Li", not "Linull". This changes the caller's UserInfo object.
        if (user.name == null) {
            user.name = "";
        }
        if (user.familyName == null) {
            user.familyName = "";
        }
        // Written without the suffix so getCurrentUserId can find the active user without knowing
        // it first.
        putString(context, USERINFO_CURRUSERID, user.id);
        // Any field that is null removes its key, and getUserInfo then returns null for that
        // field.
        putString(context, NORMAL_USERINFO_ID + KvKeys.keySuffix, user.id);
        putString(context, NORMAL_USERINFO_ACCOUNT + KvKeys.keySuffix, user.account);
        putString(context, NORMAL_USERINFO_EMAIL + KvKeys.keySuffix, user.email);
        putString(context, NORMAL_USERINFO_PASSWORD + KvKeys.keySuffix, user.password);
        putString(context, NORMAL_USERINFO_SALT + KvKeys.keySuffix, user.salt);
        putString(context, NORMAL_USERINFO_CASHPWD + KvKeys.keySuffix, user.cashPwd);
        putString(context, NORMAL_USERINFO_STATUS + KvKeys.keySuffix, user.status);
        putString(context, NORMAL_USERINFO_BLOCKUP + KvKeys.keySuffix, user.blockup);
        putString(context, NORMAL_USERINFO_EXPIREDDATE + KvKeys.keySuffix, user.expiredDate);
        putString(context, NORMAL_USERINFO_STAFFNO + KvKeys.keySuffix, user.staffNo);
        putString(context, NORMAL_USERINFO_DEFAULTDPTID + KvKeys.keySuffix, user.defaultDptId);
        // These two keys are also written by setDefaultHotel; whichever runs last decides what
        // getUserInfo returns.
        putString(context, NORMAL_USERINFO_DEFAULTHOTELID + KvKeys.keySuffix, user.defaultHotelId);
        putString(context, NORMAL_USERINFO_DEFAULTHOTELNAME + KvKeys.keySuffix, user.defaultHotelName);
        putString(context, NORMAL_USERINFO_FAMILYNAME + KvKeys.keySuffix, user.familyName);
        putString(context, NORMAL_USERINFO_NAME + KvKeys.keySuffix, user.name);
        putString(context, NORMAL_USERINFO_FMYEN + KvKeys.keySuffix, user.fmyEn);
        putString(context, NORMAL_USERINFO_COUNTRY + KvKeys.keySuffix, user.countryName);
        putString(context, NORMAL_USERINFO_PROVINCE + KvKeys.keySuffix, user.provinceName);
        putString(context, NORMAL_USERINFO_CITY + KvKeys.keySuffix, user.cityName);
        putString(context, NORMAL_USERINFO_COUNTRYID + KvKeys.keySuffix, user.countryCode);
        putString(context, NORMAL_USERINFO_PROVINCEID + KvKeys.keySuffix, user.provinceCode);
        putString(context, NORMAL_USERINFO_CITYID + KvKeys.keySuffix, user.cityCode);
        putString(context, NORMAL_USERINFO_NAMEEN + KvKeys.keySuffix, user.nameEn);
        putString(context, NORMAL_USERINFO_ADDRESS + KvKeys.keySuffix, user.address);
        putString(context, NORMAL_USERINFO_DEGREESID + KvKeys.keySuffix, user.degreesId);
        putString(context, NORMAL_USERINFO_DEGREESCODE + KvKeys.keySuffix, user.degreesCode);
        putString(context, NORMAL_USERINFO_SEX + KvKeys.keySuffix, user.sex);
        putString(context, NORMAL_USERINFO_BIRTHDATE + KvKeys.keySuffix, user.birthDate);
        putString(context, NORMAL_USERINFO_CONTACTS + KvKeys.keySuffix, user.contacts);
        putString(context, NORMAL_USERINFO_MOBILEPHONE + KvKeys.keySuffix, user.mobilePhone);
        putString(context, NORMAL_USERINFO_TYPE + KvKeys.keySuffix, user.type);
        putString(context, NORMAL_USERINFO_SKILL + KvKeys.keySuffix, user.skill);
        putString(context, NORMAL_USERINFO_ISSHARE + KvKeys.keySuffix, user.isShare);
        putString(context, NORMAL_USERINFO_LOGINLIMIT + KvKeys.keySuffix, user.loginLimit);
        putString(context, NORMAL_USERINFO_GRPID + KvKeys.keySuffix, user.grpId);
        putString(context, NORMAL_USERINFO_HOTELID + KvKeys.keySuffix, user.hotelId);
        putString(context, NORMAL_USERINFO_CREATETIME + KvKeys.keySuffix, user.createTime);
        putString(context, NORMAL_USERINFO_CREATEBY + KvKeys.keySuffix, user.createBy);
        putString(context, NORMAL_USERINFO_UPDATETIME + KvKeys.keySuffix, user.updateTime);
        putString(context, NORMAL_USERINFO_MODIFYTIME + KvKeys.keySuffix, user.modifyTime);
        putString(context, NORMAL_USERINFO_AVATAR + KvKeys.keySuffix, user.avatar);

        putString(context, NORMAL_USERINFO_RELATION1 + KvKeys.keySuffix, user.emergency1);
        putString(context, NORMAL_USERINFO_RELATION1_PHONE + KvKeys.keySuffix, user.emergencyNo1);
        putString(context, NORMAL_USERINFO_RELATION2 + KvKeys.keySuffix, user.emergency2);
        putString(context, NORMAL_USERINFO_RELATION2_PHONE + KvKeys.keySuffix, user.emergencyNo2);

        putString(context, NORMAL_USERINFO_CARD_NO + KvKeys.keySuffix, user.cardNo);
        putString(context, NORMAL_USERINFO_DEPT + KvKeys.keySuffix, user.depName);

        putString(context, NORMAL_USERINFO_JOB + KvKeys.keySuffix, user.jobName);
        // Runs after every preference is committed, passing the new suffix as the chat user id and
        // the joined family and given name as the display name.
        ImManager.saveImUser(KvKeys.keySuffix, user.familyName + user.name, user.avatar, user.mobilePhone, user.depName, user.jobName);
    }

    /**
     * Builds a new UserInfo from the keys of the current suffix; if the suffix points at a user
     * never saved, every field is null.
     */
    public static UserInfo getUserInfo(Context context) {
        UserInfo user = new UserInfo();
        user.id = getString(context, NORMAL_USERINFO_ID + KvKeys.keySuffix);
        user.account = getString(context, NORMAL_USERINFO_ACCOUNT + KvKeys.keySuffix);
        user.email = getString(context, NORMAL_USERINFO_EMAIL + KvKeys.keySuffix);
        user.password = getString(context, NORMAL_USERINFO_PASSWORD + KvKeys.keySuffix);
        user.salt = getString(context, NORMAL_USERINFO_SALT + KvKeys.keySuffix);
        user.cashPwd = getString(context, NORMAL_USERINFO_CASHPWD + KvKeys.keySuffix);
        user.status = getString(context, NORMAL_USERINFO_STATUS + KvKeys.keySuffix);
        user.blockup = getString(context, NORMAL_USERINFO_BLOCKUP + KvKeys.keySuffix);
        user.expiredDate = getString(context, NORMAL_USERINFO_EXPIREDDATE + KvKeys.keySuffix);
        user.staffNo = getString(context, NORMAL_USERINFO_STAFFNO + KvKeys.keySuffix);
        user.defaultHotelId = getString(context, NORMAL_USERINFO_DEFAULTHOTELID + KvKeys.keySuffix);
        user.defaultDptId = getString(context, NORMAL_USERINFO_DEFAULTDPTID + KvKeys.keySuffix);
        user.defaultHotelName = getString(context, NORMAL_USERINFO_DEFAULTHOTELNAME + KvKeys.keySuffix);
        user.familyName = getString(context, NORMAL_USERINFO_FAMILYNAME + KvKeys.keySuffix);
        user.name = getString(context, NORMAL_USERINFO_NAME + KvKeys.keySuffix);
        user.nameEn = getString(context, NORMAL_USERINFO_NAMEEN + KvKeys.keySuffix);
        user.sex = getString(context, NORMAL_USERINFO_SEX + KvKeys.keySuffix);
        user.birthDate = getString(context, NORMAL_USERINFO_BIRTHDATE + KvKeys.keySuffix);
        user.contacts = getString(context, NORMAL_USERINFO_CONTACTS + KvKeys.keySuffix);
        user.mobilePhone = getString(context, NORMAL_USERINFO_MOBILEPHONE + KvKeys.keySuffix);
        user.type = getString(context, NORMAL_USERINFO_TYPE + KvKeys.keySuffix);
        user.skill = getString(context, NORMAL_USERINFO_SKILL + KvKeys.keySuffix);
        user.isShare = getString(context, NORMAL_USERINFO_ISSHARE + KvKeys.keySuffix);
        user.loginLimit = getString(context, NORMAL_USERINFO_LOGINLIMIT + KvKeys.keySuffix);
        user.grpId = getString(context, NORMAL_USERINFO_GRPID + KvKeys.keySuffix);
        user.hotelId = getString(context, NORMAL_USERINFO_HOTELID + KvKeys.keySuffix);
        user.createTime = getString(context, NORMAL_USERINFO_CREATETIME + KvKeys.keySuffix);
        user.createBy = getString(context, NORMAL_USERINFO_CREATEBY + KvKeys.keySuffix);
        user.updateTime = getString(context, NORMAL_USERINFO_UPDATETIME + KvKeys.keySuffix);
        user.modifyTime = getString(context, NORMAL_USERINFO_MODIFYTIME + KvKeys.keySuffix);
        user.avatar = getString(context, NORMAL_USERINFO_AVATAR + KvKeys.keySuffix);
        user.fmyEn = getString(context, NORMAL_USERINFO_FMYEN + KvKeys.keySuffix);
        user.countryName = getString(context, NORMAL_USERINFO_COUNTRY + KvKeys.keySuffix);
        user.provinceName = getString(context, NORMAL_USERINFO_PROVINCE + KvKeys.keySuffix);
        user.cityName = getString(context, NORMAL_USERINFO_CITY + KvKeys.keySuffix);
        user.address = getString(context, NORMAL_USERINFO_ADDRESS + KvKeys.keySuffix);
        user.degreesId = getString(context, NORMAL_USERINFO_DEGREESID + KvKeys.keySuffix);
        user.degreesCode = getString(context, NORMAL_USERINFO_DEGREESCODE + KvKeys.keySuffix);
        user.countryCode = getString(context, NORMAL_USERINFO_COUNTRYID + KvKeys.keySuffix);
        user.provinceCode = getString(context, NORMAL_USERINFO_PROVINCEID + KvKeys.keySuffix);
        user.cityCode = getString(context, NORMAL_USERINFO_CITYID + KvKeys.keySuffix);
        user.emergency1 = getString(context, NORMAL_USERINFO_RELATION1 + KvKeys.keySuffix);
        user.emergencyNo1 = getString(context, NORMAL_USERINFO_RELATION1_PHONE + KvKeys.keySuffix);
        user.emergency2 = getString(context, NORMAL_USERINFO_RELATION2 + KvKeys.keySuffix);
        user.emergencyNo2 = getString(context, NORMAL_USERINFO_RELATION2_PHONE + KvKeys.keySuffix);
        user.cardNo = getString(context, NORMAL_USERINFO_CARD_NO + KvKeys.keySuffix);
        user.depName = getString(context, NORMAL_USERINFO_DEPT + KvKeys.keySuffix);
        user.jobName = getString(context, NORMAL_USERINFO_JOB + KvKeys.keySuffix);
        return user;
    }

    public static void putInt(Context con, String key, int value) {
        // Every helper opens the same preferences file in mode 0, Context.MODE_PRIVATE, so all
        // keys in this file share one namespace.
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        SharedPreferences.Editor editor = sharedata.edit();
        editor.putInt(key, value);
        // commit writes to disk synchronously; its boolean result is ignored, so a failed write
        // goes unreported to the caller.
        editor.commit();
    }

    public static int getInt(Context con, String key) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        // A missing key returns -100, so a stored -100 cannot be told apart from no value.
        int value = sharedata.getInt(key, -100);
        return value;
    }

    public static void putLong(Context con, String key, long value) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        SharedPreferences.Editor editor = sharedata.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(Context con, String key) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        // A missing key returns 0, the same as a stored zero.
        long value = sharedata.getLong(key, 0);
        return value;
    }

    public static void putString(Context con, String key, String value) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        SharedPreferences.Editor editor = sharedata.edit();
        // SharedPreferences treats a null value as a removal, so putString with null deletes the
        // key.
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context con, String key) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        // Returns null for missing or removed keys; callers receive null, not an empty string.
        String value = sharedata.getString(key, null);
        return value;
    }

    public static void putBoolean(Context con, String key, boolean value) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        SharedPreferences.Editor editor = sharedata.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context con, String key) {
        SharedPreferences sharedata = con.getSharedPreferences("sstc_soft", 0);
        // A missing key reads as false, so every boolean flag here starts off until explicitly set
        // true.
        boolean value = sharedata.getBoolean(key, false);
        return value;
    }

}
