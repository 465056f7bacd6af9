/*
 * Fills an ImageView with a user or group avatar. For a single user, loadAvatar takes one of three
 * routes: it draws the last character of the name in white on a 128x128 blue bitmap, it shows a
 * bundled default for the path "admin", or it hands the path to ImageLoader. For a group,
 * loadGroupAvatar reuses a PNG cached under external storage and named by group id. Otherwise it
 * shows a placeholder and starts a GroupAvatarLoadRunnable on a new thread to collect member
 * names. Once enough names are known, buildGroupAvatar runs on the UI thread, draws up to four
 * tiles, saves the PNG and loads it.
 */
package com.nordeno.hs.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordeno.hs.R;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AvatarLoader {

    public static void loadAvatar(Context context, final ImageView imageView, String path, String name, boolean regular) {
        // A null or empty name returns at once, so the view keeps whatever it showed before, and
        // the substring below never sees an empty string.
        if (name == null || name.isEmpty()) {
            return;
        }
        if (lib.common.util.text.StringUtils.isEmpty(path)) {  // 生成头像加载
            Bitmap mergeBitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mergeBitmap);
            canvas.drawColor(Color.parseColor("#6385f6"));
            // Only the last character is drawn, e.g. "abc" gives "c"; a one-character name is
            // drawn whole.
            String word = name.substring(name.length() - 1);
            Paint mPaint = new Paint();
            mPaint.setTextSize(50f);
            mPaint.setColor(Color.WHITE);   // 颜色
            mPaint.setTextAlign(Paint.Align.LEFT);  // 对齐方式
            mPaint.setAntiAlias(true);
            mPaint.setFilterBitmap(true);
            Rect textBounds = new Rect();
            mPaint.getTextBounds(word, 0, word.length(), textBounds);
            // The x position 64 - width/2 centers the glyph horizontally. The baseline 64 +
            // height/2 - bounds.bottom puts the middle of the glyph's bounds on the bitmap center,
            // e.g. a glyph 40 px wide and 36 px tall with bottom 0 is drawn at x 44 with baseline
            // 82.
            int width = (int) mPaint.measureText(word);
            int height = textBounds.height();
            canvas.drawText(word, mergeBitmap.getWidth()/2 - width/2, mergeBitmap.getHeight()/2 + height/2f-textBounds.bottom, mPaint);

            canvas.save();
            canvas.restore();
            imageView.setImageBitmap(mergeBitmap);
        } else if (path.equals("admin")) {
            Glide.with(context)
                 .load(R.drawable.avatar_default)
                 .into(imageView);
        } else {
            if (regular) {
                com.nordeno.hs.util.ImageLoader.loadImage(context, path, imageView);
            } else {
                com.nordeno.hs.util.ImageLoader.loadImage(context, path, imageView);
            }
        }
    }

    /**
     * imageview
     * 群组id
     */
    public static void loadGroupAvatar(final Context context, ImageView imageView, final String groupId, final boolean ifAppGroup) {
        //判断是否有生成好的本地头像
        String avatarPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/acme/avatar/" + groupId + ".png";
        // The path is built from the external storage root and the group id, so each group maps to
        // one PNG. Once buildGroupAvatar has written it, later calls take this branch and fetch no
        // members.
        final File avatarFile = new File(avatarPath);
        if (avatarFile.exists()) {
            // 显示本地头像
            com.nordeno.hs.util.ImageLoader.loadImage(context, avatarPath, imageView);
        } else {
            // This placeholder stays visible while the background thread collects names, and for
            // good if that thread fails; ifAppGroup picks which drawable is used.
            if (ifAppGroup) {
                imageView.setImageResource(R.drawable.group_qiyong);
            } else {
                imageView.setImageResource(R.drawable.group_ktv);
            }
            // Both lists start empty and are handed to the runnable. The worker thread and the
            // network callbacks then fill them, and buildGroupAvatar reads them.
            final List<String> nicknames = new ArrayList<>();
            final List<String> memberIds = new ArrayList<>();
            // 异步网络请求，拉取头像，根据nick和id
            new Thread(new GroupAvatarLoadRunnable(groupId, memberIds, nicknames, context, imageView, avatarFile, avatarPath, ifAppGroup)).start();
        }
    }

    /**
     * 合并生成群头像
     */
    static void buildGroupAvatar(Context context, ImageView imageView, List<String> nicknames, File avatarFile, String avatarPath, boolean ifAppGroup) {
        // 生成4个头像
        Bitmap mergeBitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergeBitmap);
        // Four 62x62 tiles sit in the corners of the 128x128 bitmap with a 4 px gap between them
        // (62 to 66 on each axis). The colors go top-left, top-right, bottom-left, bottom-right,
        // in array order.
        String[] colors = {"#00a5d5", "#ffac38", "#EB7572", "#2ecb71"};
        Paint paint0 = new Paint();
        paint0.setColor(Color.parseColor(colors[0]));
        canvas.drawRect(0, 0, 62, 62, paint0);

        Paint paint1 = new Paint();
        paint1.setColor(Color.parseColor(colors[1]));
        canvas.drawRect(66, 0, 128, 62, paint1);

        Paint paint2 = new Paint();
        paint2.setColor(Color.parseColor(colors[2]));
        canvas.drawRect(0, 66, 62, 128, paint2);

        Paint paint3 = new Paint();
        paint3.setColor(Color.parseColor(colors[3]));
        canvas.drawRect(66, 66, 128, 128, paint3);
        Paint mPaint = new Paint();
        mPaint.setTextSize(30f);
        mPaint.setColor(Color.WHITE);   // 颜色
        mPaint.setTextAlign(Paint.Align.LEFT);  // 对齐方式
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        // Text anchors for each tile, indexed in the same order as the colors, so name i lands on
        // tile i. The text is centered on the anchor with the same math as loadAvatar, at text
        // size 30.
        int[] ww = {39, 89, 39, 89};
        int[] hh = {39, 39, 89, 89};
        int index = 0;
        for (String nm : nicknames) {
            // At most four names are drawn; with fewer names the remaining tiles stay plain color.
            if (index > 3) break;
            // Each tile shows only the last character of its name; an empty string here makes
            // substring throw StringIndexOutOfBoundsException.
            String word = nm.substring(nm.length() - 1);
            Rect textBounds = new Rect();
            mPaint.getTextBounds(word, 0, word.length(), textBounds);
            int width = (int) mPaint.measureText(word);
            int height = textBounds.height();
            canvas.drawText(word, ww[index] - width/2, hh[index] + height/2f-textBounds.bottom, mPaint);
            index++;
        }

        canvas.save();
        canvas.restore();
        // The bitmap is handed to ToastUtil.saveBitmap for avatarFile before the view loads from
        // avatarPath, the same file. That file is also what the next loadGroupAvatar call for this
        // group checks for.
        ToastUtil.saveBitmap(avatarFile, mergeBitmap);
        com.nordeno.hs.util.ImageLoader.loadImage(context, avatarPath, imageView);
    }

}
