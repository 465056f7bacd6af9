package com.nordeno.hs.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import lib.log.core.Logger;
import lib.common.util.text.StringUtils;
import com.lqr.audio.AudioPlayManager;
import com.lzy.okgo.request.GetRequest;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.nordeno.hs.model.normal.Todo;
import com.nordeno.hs.db.PrefStore;

import java.io.File;

public class TodoVoiceHelper {
    /**
     * Flipped on each synthesis pause and completion; nothing in this file reads it.
     */
    public static boolean speakToggle = false;
    /**
     * When false, the next playLocalVoiceImpl call starts playback. When true, that call only
     * flips the flag back.
     */
    public static boolean mediaToggle = false;
    /**
     * Holds the text currently being synthesized, or "" when none. playVoice compares it with the
     * incoming text to tell a second tap apart.
     */
    public static String playingUrl = "";

    /**
     * code must be non-null, since equals is called on it. Unknown codes fall back to the default
     * icon, the same one used for "05". Code "02" picks a different icon when arriveRoom is 1;
     * "06" and "10" share an icon, as do "07" and "09".
     */
    public static int getTodoLogoRes(String code, int arriveRoom) {
        int resourceId = 2131165771;
        if (code.equals("05")) {
            resourceId = 2131165771;
        } else if (code.equals("01")) {
            resourceId = 2131165765;
        } else if (code.equals("02")) {
            if (arriveRoom == 1) {
                resourceId = 2131165770;
            } else {
                resourceId = 2131165766;
            }
        } else if (code.equals("06")) {
            resourceId = 2131165767;
        } else if (code.equals("07")) {
            resourceId = 2131165769;
        } else if (code.equals("09")) {
            resourceId = 2131165769;
        } else if (code.equals("10")) {
            resourceId = 2131165767;
        }
        return resourceId;
    }

    /**
     * Code "05" always gets a fixed string resource. Other codes use s, or "" when s is null.
     */
    public static String getTodoLogoText(Context context, String code, String s) {
        String text = "";
        if (code.equals("05")) {
            text = context.getResources().getString(2131690243);
        } else if (s != null) {
            text = s;
        }
        return text;
    }

    /**
     * Codes "05", "01", "02" and "06" format a string resource with U_name or roomno. "07" and
     * "09" use repairdes as is, "10" appends a suffix resource, and any other code returns s. For
     * urgent items a prefix resource is put in front; for example, urgent code "07" with repairdes
     * "Leak" yields that prefix followed by "Leak".
     */
    public static String getTodoTitle(Context context, int arriveRoom, String code, String U_name,
                                       String roomno, String repairdes, boolean urgent, String s) {
        String title;
        String urgentStr = "";
        if (code.equals("05")) {
            title = context.getResources().getString(2131690707, U_name);
        } else if (code.equals("01")) {
            title = context.getResources().getString(2131690703, roomno);
        } else if (code.equals("02")) {
            if (arriveRoom == 1) {
                title = context.getResources().getString(2131690706, roomno);
            } else {
                title = context.getResources().getString(2131690704, roomno);
            }
        } else if (code.equals("06")) {
            title = context.getResources().getString(2131690705, roomno);
        } else if (code.equals("07") || code.equals("09")) {
            title = repairdes;
        } else if (code.equals("10")) {
            title = repairdes + context.getString(2131689928);
        } else {
            title = s;
        }

        if (urgent) {
            urgentStr = context.getString(2131690588) + title;
            title = urgentStr;
        }
        return title;
    }

    public static String getTodoTimeText(Context context, String time, String acceptTime,
                                          String endTime, String code, String missionStatus) {
        String timeText = "";
        int timeTextRes = 0;

        // A null code returns the raw time before any equals call could throw.
        if (code == null) {
            return time;
        }

        // Only the chosen time string is returned; timeTextRes is used just to log codes that
        // match no branch. For example, "03" returns endTime, while "99" returns "" and logs. Code
        // "02" needs a non-null missionStatus.
        if (code.equals("01") || code.equals("00")) {
            timeText = time;
            timeTextRes = 2131690698;
        } else if (code.equals("02")) {
            timeText = acceptTime;
            if (missionStatus.equals("02")) {
                timeTextRes = 2131690701;
            } else {
                timeTextRes = 2131690699;
            }
        } else if (code.equals("03")) {
            timeText = endTime;
            timeTextRes = 2131690700;
        } else if (code.equals("14")) {
            timeText = acceptTime;
            timeTextRes = 2131690702;
        } else if (code.equals("10")
                || code.equals("12")
                || code.equals("13")) {
            timeText = endTime;
            timeTextRes = 2131690700;
        }
        if (timeTextRes == 0) {
            Log.e("TAG", timeText + "*****" + code);
        }
        return timeText;
    }

    /**
     * Codes with no branch return "".
     */
    public static String getTodoTypeTitle(Context context, String code) {
        String title = "";
        if (code.equals("05")) {
            title = context.getResources().getString(2131690678);
        } else if (code.equals("01")) {
            title = context.getResources().getString(2131690674);
        } else if (code.equals("02")) {
            title = context.getResources().getString(2131690675);
        } else if (code.equals("06")) {
            title = context.getResources().getString(2131690676);
        } else if (code.equals("07")) {
            title = context.getResources().getString(2131690142);
        } else if (code.equals("10")) {
            title = context.getResources().getString(2131690145);
        }
        return title;
    }

    /**
     * Sets tv to the label for actionType; an unmatched type sets "". For "00", noticeType "05"
     * gets its own label. For "02", noticeTypes "01", "02" and "06" share one label and all others
     * get another. Only "08" and "13" change the text colour; the other branches leave the colour
     * as it was.
     */
    public static void setStatusText(TextView tv, Context context, String noticeType, String actionType) {
        String statusText = "";
        if (actionType.equals("00")) {
            if (noticeType.equals("05")) {
                statusText = context.getResources().getString(2131690678);
            } else {
                statusText = context.getResources().getString(2131690669);
            }
        } else if (actionType.equals("05")) {
            statusText = context.getResources().getString(2131690692);
        } else if (actionType.equals("04")) {
            statusText = context.getResources().getString(2131690680);
        } else if (actionType.equals("03")) {
            statusText = context.getResources().getString(2131689980);
        } else if (actionType.equals("06")) {
            statusText = context.getResources().getString(2131690693);
        } else if (actionType.equals("09")) {
            statusText = context.getResources().getString(2131690667);
        } else if (actionType.equals("02")) {
            if (!noticeType.equals("01")
                    && !noticeType.equals("02")
                    && !noticeType.equals("06")) {
                statusText = context.getResources().getString(2131690607);
            } else {
                statusText = context.getResources().getString(2131690003);
            }
        } else if (actionType.equals("07")) {
            statusText = context.getResources().getString(2131690311);
        } else if (actionType.equals("08")) {
            tv.setTextColor(context.getResources().getColor(2131034242));
            statusText = context.getResources().getString(2131690259);
        } else if (actionType.equals("10")) {
            statusText = context.getResources().getString(2131689727);
        } else if (actionType.equals("09")) {
            statusText = context.getResources().getString(2131690667);
        } else if (actionType.equals("11")) {
            statusText = context.getResources().getString(2131689981);
        } else if (actionType.equals("12")) {
            statusText = context.getResources().getString(2131689746);
        } else if (actionType.equals("13")) {
            tv.setTextColor(context.getResources().getColor(2131034242));
            statusText = context.getResources().getString(2131689744);
        } else if (actionType.equals("14")) {
            statusText = context.getResources().getString(2131690043);
        } else if (actionType.equals("15")) {
            statusText = context.getResources().getString(2131689986);
        } else if (actionType.equals("16")) {
            statusText = context.getResources().getString(2131689987);
        } else if (actionType.equals("17")) {
            statusText = context.getResources().getString(2131690686);
        }
        tv.setText(statusText);
    }

    /**
     * Returns the code itself for "05", "01", "02", "06" and "07", and "" for anything else.
     */
    public static String getWorkflowType(Context context, String code) {
        String type = "";
        if (code.equals("05")) {
            type = "05";
        } else if (code.equals("01")) {
            type = "01";
        } else if (code.equals("02")) {
            type = "02";
        } else if (code.equals("06")) {
            type = "06";
        } else if (code.equals("07")) {
            type = "07";
        }
        return type;
    }

    public static void playVoice(Context context, String url, Todo t) {
        // Any running media playback is stopped first, so a new request never overlaps the
        // previous one.
        AudioPlayManager.getInstance().stopPlay();

        // The cache is keyed by the note URL, the same key that VoiceDownloadCallback writes after
        // a download.
        String localPath = PrefStore.getAttachLocalPath(context, t.note);
        if (localPath == null) {
            if (!StringUtils.isEmpty(t.note)) {
                downloadVoice(context, t.note);
            } else if (!playingUrl.equals(url)) {
                playingUrl = url;
                SpeechManager.getInstance().speak(url, new VoicePlaybackListener());
            } else {
                playingUrl = "";
                SpeechManager.getInstance().pause();
            }
        } else {
            File localFile = new File(localPath);
            playLocalVoice(context, localFile);
        }
    }

    private static void downloadVoice(Context context, String url) {
        // Files go under external storage in sstc/voice, with a name derived from the URL by
        // ToastUtil.getFileName. The directory is created on demand.
        String localDirPath = Environment.getExternalStorageDirectory() + "/sstc/voice";
        String localFileName = ToastUtil.getFileName(url);
        String localPath = localDirPath + "/" + localFileName;

        File dirFile = new File(localDirPath);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        Logger.log("download local file: " + localDirPath);
        com.lzy.okgo.request.BaseRequest request = com.lzy.okgo.OkGo.get(url);
        // Tagging the request with the context lets OkGo cancel it by that tag.
        request.tag(context);
        ((GetRequest) request).execute(new VoiceDownloadCallback(localDirPath, localFileName, context, url, localPath));
    }

    private static void playLocalVoiceImpl(Context context, File response) {
        // Any speech is stopped so synthesized speech and the file are never heard together.
        SpeechManager.getInstance().stop();

        Uri uri = Uri.fromFile(response);
        // Playback starts only on alternate calls. For example, the first call plays and sets the
        // flag to true. The next playVoice has already stopped the audio, so this call only resets
        // the flag to false.
        if (!mediaToggle) {
            AudioPlayManager.getInstance().startPlay(context, uri, new NoOpUriCallback());
        }
        mediaToggle = !mediaToggle;
        // Clearing playingUrl makes the next text-to-speech tap start speaking rather than pause.
        playingUrl = "";
    }

    /**
     * Package-level entry point used by VoiceDownloadCallback once a download finishes.
     */
    static void playLocalVoice(Context context, File response) {
        playLocalVoiceImpl(context, response);
    }

    /**
     * Listens to synthesis events. Speech starting resets mediaToggle, so the next local file
     * plays. A pause or completion clears playingUrl and flips speakToggle.
     */
    static class VoicePlaybackListener implements SynthesizerListener {

        VoicePlaybackListener() {
        }

        @Override
        public void onSpeakBegin() {
            mediaToggle = false;
        }

        @Override
        public void onBufferProgress(int i, int i1, int i2, String s) {
        }

        @Override
        public void onSpeakPaused() {
            playingUrl = "";
            speakToggle = !speakToggle;
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int i, int i1, int i2) {
        }

        @Override
        public void onCompleted(SpeechError speechError) {
            playingUrl = "";
            speakToggle = !speakToggle;
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    }
}
