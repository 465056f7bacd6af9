/*
 * Wraps Realm reads and writes for people, departments, reasons, IM records and a key-value store.
 * Each async write pairs a one-shot Transaction object with a success callback; most of these
 * callbacks are empty, while PickPersonCallback and CloseRealmCallback close a realm opened here.
 * Reads copy rows out with copyFromRealm, so results stay usable after the realm closes. The KvDb
 * helpers build each key from a prefix, a key and KvKeys.keySuffix, save through saveKvDb and read
 * through getKvDb.
 */
package com.nordeno.hs.db;

import android.content.Context;

import com.nordeno.hs.R;
import com.nordeno.hs.model.normal.Dep;
import com.nordeno.hs.model.normal.ImGroupRead;
import com.nordeno.hs.model.normal.ImUser;
import com.nordeno.hs.model.normal.KvDb;
import com.nordeno.hs.model.normal.People;
import com.nordeno.hs.model.normal.ReasonOften;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ToastUtil;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Static Realm helpers. Methods that take a Realm leave it open, and the async ones return before
 * the write commits. Methods without a Realm call Realm.getDefaultInstance() and close the result themselves.
 */
public class RealmDao {

    /**
     * 异步
     * 删除所有人员
     */
    public static void deleteAllPeople(Realm realm) {
        // The async call needs the realm on a Looper thread; the write runs in the background, and
        // the caller still owns and closes the realm.
        realm.executeTransactionAsync(new DeleteAllPeopleTransaction(),
                new DeleteAllPeopleCallback());
    }

    /**
     * 异步
     * 根据userId删除人员
     */
    public static void deletePeopleByUserId(Realm realm, String userId) {
        // Removes every row with that userId; the empty callback gives the caller no sign of
        // completion.
        realm.executeTransactionAsync(new DeletePeopleByUserIdTransaction(userId),
                new DeletePeopleByUserIdCallback());
    }

    /**
     * 异步
     * 批量删除人员
     */
    public static void deletePeopleList(Realm realm, final List<People> people) {
        // The list is read on the background thread, so it should hold unmanaged People; an empty
        // list commits a write that changes nothing.
        realm.executeTransactionAsync(new DeletePeopleListTransaction(people),
                new DeletePeopleListCallback());
    }

    /**
     * 异步
     * 插入人员信息
     */
    public static void insertPerson(Realm realm, People person) {
        // The write commits later, so a query made right after this call may not see the person
        // yet.
        realm.executeTransactionAsync(new InsertPersonTransaction(person), new InsertPersonCallback());
    }

    public static void savePersonAndFinish(People person, BaseActivity activity) {
        // This instance is opened here and closed by PickPersonCallback after commit, so the call
        // must come from a Looper thread such as the UI thread.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new SavePersonForPickTransaction(person), new PickPersonCallback(realm, activity));
    }

    /**
     * 异步
     * 批量插入人员信息
     */
    public static void insertPeopleList(Realm realm, List<People> people) {
        // realm.insert writes the list without handing back managed objects; the caller keeps only
        // its unmanaged list.
        realm.executeTransactionAsync(new InsertListTransaction(people), new InsertPeopleListCallback());
    }

    /**
     * 根据userId判断人员是否存在
     *
     * @return true -> exist
     */
    public static boolean existsPersonByUserId(Realm realm, String userId) {
        // The shared ToastUtil lock keeps this from interleaving with other code synchronized on
        // that object; the query runs synchronously on the caller's realm.
        synchronized (ToastUtil.getLock()) {
            RealmQuery<People> query = realm.where(People.class);
            query.equalTo("userId", userId);
            RealmResults peopleList = query.findAll();
            // Only existence matters, so two rows with the same userId still give true.
            return peopleList.size() > 0;
        }
    }

    /**
     * 查询所有人员
     */
    public static List<People> getAllPeople(Realm realm) {
        // This reads synchronously on the caller's realm; an empty table gives an empty list, and
        // the copies outlive the realm.
        RealmQuery<People> query = realm.where(People.class);
        RealmResults<People> mPeopleList = query.findAll();
        int size = mPeopleList.size();

        List<People> peopleList = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            // Each result row goes through realm.copyFromRealm before it is added; the list length is the
            // count read above.
            People people = (People) realm.copyFromRealm(mPeopleList.get(i));
            peopleList.add(people);
        }

        return peopleList;
    }

    /////////////////////////////////// dep ///////////////////////////////////////////
    /**
     * 异步
     * 插入部门信息
     */
    public static void insertDep(Realm realm, Dep dep) {
        realm.executeTransactionAsync(new InsertDepTransaction(dep), new InsertDepCallback());
    }

    /**
     * 异步
     * 根据depId删除
     */
    public static void deleteDepById(Realm realm, String depId) {
        // All Dep rows with that depId go in the background; the caller is not told when.
        realm.executeTransactionAsync(new DeleteDepByIdTransaction(depId), new DeleteDepByIdCallback());
    }

    /**
     * 异步
     * 删除所有部门
     */
    public static void deleteAllDeps(Realm realm) {
        realm.executeTransactionAsync(new DeleteAllDepsTransaction(), new DeleteAllDepsCallback());
    }

    /**
     * 根据depId判断部门是否存在
     *
     * @return true -> exist
     */
    public static boolean existsDepById(Realm realm, String depId) {
        // Same lock and synchronous pattern as existsPersonByUserId; one or more matching rows
        // give true.
        synchronized (ToastUtil.getLock()) {
            RealmQuery<Dep> query = realm.where(Dep.class);
            query.equalTo("depId", depId);
            RealmResults mDepList = query.findAll();
            return mDepList.size() > 0;
        }
    }


    /////////////////////////////////// ReasonOften ///////////////////////////////////////////
    /**
     * 异步
     * 插入原因
     */
    public static void insertReason(Realm realm, ReasonOften reason) {
        realm.executeTransactionAsync(new InsertReasonTransaction(reason), new InsertReasonCallback());
    }

    /**
     * 异步
     * 根据id删除
     */
    public static void deleteReasonById(long id) {
        // No realm is needed from the caller: this one is opened here and closed by
        // CloseRealmCallback once the delete commits, which needs a Looper thread.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new DeleteReasonByIdTransaction(id), new CloseRealmCallback(realm));
    }

    /**
     * 查询常用原因
     */
    public static List<ReasonOften> getReasons(Realm realm, Context mContext) {

        // Example: the first call with the pref unset inserts ids 1 and 2 and returns both; after
        // deleteReasonById(1), a later call returns only id 2, because the pref stays true and the
        // defaults are not added again.
        List<ReasonOften> reasonList = new ArrayList<>();

        // 无数据
        if (!PrefStore.isOftenReason(mContext)) {
            ReasonOften reason = new ReasonOften();
            reason.id = 1;
            reason.reason = mContext.getResources().getString(R.string.lb_maintenance);
            ReasonOften reason2 = new ReasonOften();
            reason2.id = 2;
            reason2.reason = mContext.getResources().getString(R.string.cs_otherDuty);

            // These are two separate synchronous transactions; if the second throws, the first
            // stays committed and the pref is never set.
            realm.executeTransaction(new InsertReasonTransaction(reason));
            realm.executeTransaction(new InsertReasonTransaction(reason2));

            // These are the unmanaged objects; the inserts have committed when this returns.
            reasonList.add(reason);
            reasonList.add(reason2);
            // Set after the inserts commit; later calls read the table instead.
            PrefStore.setOftenReason(mContext, true);

        } else {

            RealmQuery<ReasonOften> query = realm.where(ReasonOften.class);
            // Every stored reason is returned in query order, each copied so the list outlives the
            // realm.
            RealmResults<ReasonOften> mResonList = query.findAll();

            int size = mResonList.size();

            for (int i = 0; i < size; i++) {
                ReasonOften reason = (ReasonOften) realm.copyFromRealm(mResonList.get(i));
                reasonList.add(reason);
            }
        }
        return reasonList;
    }


    /////////////////////////////////// im ///////////////////////////////////////////
    public static void saveImUser(ImUser imUser) {
        // Opens, writes and closes a default instance synchronously; copyToRealmOrUpdate replaces
        // any ImUser row with the same primary key.
        Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(imUser, new ImportFlag[0]);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 获取im人员
     * @return 可能为null
     */
    public static synchronized ImUser getImUser(String userId) {
        // The method is static synchronized, so it and getKvDb run one at a time on
        // RealmDao.class.
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<ImUser> query = realm.where(ImUser.class);
        query.equalTo("userId", userId);

        ImUser user = null;
        if (query.findFirst() != null) {
            query.equalTo("userId", userId);
            // The row is copied before the realm closes, because a managed object cannot be read
            // once its realm is closed; with no match, user stays null.
            user = realm.copyFromRealm(query.findFirst());
        }
        realm.close();
        return user;
    }

    public static void saveImGroupRead(ImGroupRead read) {
        Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Unlike saveImUser, copyToRealm here does not update an existing row.
            realm.copyToRealm(read, new ImportFlag[0]);
        realm.commitTransaction();
        realm.close();
    }

    public static List<ImGroupRead> getImGroupReads(String contextMsgId) {
        // Returns copies of every read with this contextMsgId; no match gives an empty list, and
        // the realm is closed before the method returns.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ImGroupRead> query2 = realm.where(ImGroupRead.class);
        query2.equalTo("contextMsgId", contextMsgId);

        RealmResults<ImGroupRead> mImUsers = query2.findAll();

        List<ImGroupRead> li = new ArrayList<>();
        int size = mImUsers.size();
        for (int i = 0; i < size; i++) {
            ImGroupRead curr = realm.copyFromRealm(mImUsers.get(i));
            li.add(curr);
        }
        realm.close();
        return li;
    }

    /////////////////////////////////// KvDb ///////////////////////////////////////////
    public static void putBoolean(String pre, String key, boolean value) {
        KvDb kv = new KvDb();
        // Example: pre "u1_", key "sound" and keySuffix "_a" give "u1_sound_a"; a null keySuffix
        // appends the text "null".
        kv.key = pre + key + KvKeys.keySuffix;
        kv.booleanValue = value;
        // The whole row is replaced, so a stringValue saved under the same key is reset to what a
        // fresh KvDb holds.
        saveKvDb(kv);
    }

    /**
     * 获取
     */
    public static boolean getBoolean(String pre, String key) {
        KvDb kv = getKvDb(pre + key + KvKeys.keySuffix);
        if (kv == null) {
            // A key never written reads as false, the same as a stored false.
            return false;
        }
        return kv.booleanValue;
    }

    public static void putString(String pre, String key, String value) {
        KvDb kv = new KvDb();
        kv.key = pre + key + KvKeys.keySuffix;
        // The row is likewise replaced, which resets booleanValue under this key.
        kv.stringValue = value;
        saveKvDb(kv);
    }

    /**
     * 保存
     */
    public static void saveKvDb(KvDb kv) {
        Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // This is an upsert by primary key: a row with the same key is overwritten, and
            // otherwise a new one is added.
            realm.copyToRealmOrUpdate(kv, new ImportFlag[0]);
        realm.commitTransaction();
        realm.close();
    }
    /**
     * 获取
     *
     * @param key
     * @return KvDb可能为null
     */
    public static synchronized KvDb getKvDb(String key) {
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<KvDb> query = realm.where(KvDb.class);
        query.equalTo("key", key);
        KvDb kv = null;
        // Same check-then-copy shape as getImUser; the result is a detached copy or null.
        if (query.findFirst() != null) {
            query.equalTo("key", key);
            kv = realm.copyFromRealm(query.findFirst());
        }

        realm.close();
        return kv;
    }

    public static String getString2(String pre, String key) {
        KvDb kv = getKvDb(pre + key + KvKeys.keySuffix);
        if (kv == null) {
            // A missing key gives null; a key last written by putBoolean gives whatever
            // stringValue a fresh KvDb holds.
            return null;
        }
        return kv.stringValue;
    }

}
