package com.nordeno.hs.ui.account;

import android.content.Context;

import b.j.a.i.d_2;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SelectEvent;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import f.M;
import f.i_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Avatar upload callback. On success it shows the local file, stores the returned url and
 * broadcasts the change.
 */
class AvatarUploadCallback extends FileUploadCallback<FileUpload> {
    final MyInfoActivity activity;

    AvatarUploadCallback(MyInfoActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onBefore(d_2 builder) {
                        super.onBefore(builder);
                    }

                    @Override
                    public void onSuccess(FileUpload response, i_2 call, M response2) {
                        activity.dismissLoading();
                        try {
                            // Shows the local pendingValue path rather than the returned url, so
                            // the new image appears without a second download.
                            Glide.with((Context) activity.mContext)
                                    .load(activity.pendingValue)
                                    .into(activity.ivAvatar);
                            activity.tvAvatar.setText("");
                            // A null url keeps the previous avatar. userInfo is still saved and
                            // the event is still posted.
                            if (response.data.url != null) {
                                activity.userInfo.avatar = response.data.url;
                            }
                            PrefStore.saveUserInfo(activity.mContext, activity.userInfo);
                            EventBus.getDefault().a(new SelectEvent());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(i_2 call, M response, Exception e) {
                        super.onFailure(call, response, e);
                        // Loading is dismissed on both success and failure.
                        activity.dismissLoading();
                        b.b.a.d_2.a(e.toString());
                        ToastUtil.showToast(activity.mContext, R.string.upload_fail);
                    }

                    @Override
                    public void onProgress(long upProgress, long totalSize, float speed, long percent) {
                        b.b.a.d_2.a("upload progress: upProgress -- " + totalSize + "  " + upProgress + "  " + speed + "  " + percent);
                    }
                }
