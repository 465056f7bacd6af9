/*
 * Handles the result of uploading the avatar file. On success it hides the loading indicator and
 * shows the local image from pendingValue in ivAvatar. It then clears the avatar label, stores any
 * returned URL in userInfo, saves userInfo with PrefStore and posts a SelectEvent on the default
 * EventBus. On error it hides the indicator, logs the exception and shows the upload_fail toast.
 * Progress reports are only logged.
 */
package com.nordeno.hs.ui.account;

import android.content.Context;

import com.lzy.okgo.request.BaseRequest;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.b.FileUploadCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.c.SelectEvent;
import com.nordeno.hs.model.normal.FileUpload;
import com.nordeno.hs.util.ToastUtil;

import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

class AvatarUploadCallback extends FileUploadCallback<FileUpload> {
    final MyInfoActivity activity;

    AvatarUploadCallback(MyInfoActivity activity) {
                        super();
        this.activity = activity;
                        
    }

                    @Override
                    public void onBefore(BaseRequest builder) {
                        super.onBefore(builder);
                    }

                    @Override
                    public void onSuccess(FileUpload response, Call call, Response response2) {
                        activity.dismissLoading();
                        try {
                            // The image comes from the local path kept in pendingValue rather than
                            // from the returned URL.
                            Glide.with((Context) activity.mContext)
                                    .load(activity.pendingValue)
                                    .into(activity.ivAvatar);
                            activity.tvAvatar.setText("");
                            // The avatar URL is replaced only when the server returns one;
                            // otherwise the previous value is kept and saved again.
                            if (response.data.url != null) {
                                activity.userInfo.avatar = response.data.url;
                            }
                            PrefStore.saveUserInfo(activity.mContext, activity.userInfo);
                            EventBus.getDefault().post(new SelectEvent());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base class's error handling runs first, then the indicator is hidden
                        // and the toast shown.
                        super.onError(call, response, e);
                        activity.dismissLoading();
                        lib.log.core.Logger.log(e.toString());
                        ToastUtil.showToast(activity.mContext, R.string.upload_fail);
                    }

                    @Override
                    public void upProgress(long upProgress, long totalSize, float speed, long percent) {
                        // The values are logged in the order total size, uploaded bytes, speed,
                        // percent, not in parameter order.
                        lib.log.core.Logger.log("upload progress: upProgress -- " + totalSize + "  " + upProgress + "  " + speed + "  " + percent);
                    }
                }
