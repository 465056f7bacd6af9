/*
 * Scans the source folders for the fragment's type on a worker thread. Type 0 combines the sources
 * of types 1 to 4, and each of types 1 to 4 scans its own folders. Type 5 scans the storage root
 * with folders included. The results are appended to files, sorted, and shown by
 * RootsLoadedRunnable.
 */
package com.nordeno.hs.ui.view.finder;

import com.umeng.umzid.R;

import java.util.Collections;

import com.nordeno.hs.util.ToastUtil;

class LoadRootsRunnable implements Runnable {
  final FileListFragment fragment;

  LoadRootsRunnable(FileListFragment fragment) {
    this.fragment = fragment;
  }

  // 类型：0 全部来源，1 本应用，2 微信，3 QQ，4 钉钉，5 存储目录
  @Override
  public void run() {
    if (fragment.fileType == 0
            || fragment.fileType == 1) {
      java.io.File dir = new java.io.File(ToastUtil.getDownloadDir());
      java.io.File[] wechatFiles = dir.listFiles();
      if (wechatFiles != null) {
        for (java.io.File file : wechatFiles) {
          // Each child of the download directory is scanned, so only files one level down are
          // listed. A plain file directly inside adds nothing, because its listFiles is null.
          fragment.scanDirectory(file.getAbsolutePath(), fragment.getString(R.string.app_name));
        }
      }
    }

    if (fragment.fileType == 0
            || fragment.fileType == 2) {
      fragment.scanDirectory(fragment.rootPath + "/tencent/MicroMsg/Download", fragment.getString(R.string.title_wechat));
    }

    if (fragment.fileType == 0
            || fragment.fileType == 3) {
      fragment.scanDirectory(fragment.rootPath + "/tencent/QQfile_recv", "QQ");
    }

    if (fragment.fileType == 0
            || fragment.fileType == 4) {
      fragment.scanDirectory(fragment.rootPath + "/DingTalk", fragment.getString(R.string.title_dingtalk));
    }
    if (fragment.fileType == 5) {
      fragment.scanDirectory(fragment.rootPath, "");
    }

    Collections.sort(fragment.files);
    android.app.Activity activity = fragment.getActivity();
    if (activity != null) {
      activity.runOnUiThread(new RootsLoadedRunnable(this));
    }
  }
}
