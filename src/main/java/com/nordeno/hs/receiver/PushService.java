package com.nordeno.hs.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送的服务
 *
 */
public class PushService extends JCommonService {
}
