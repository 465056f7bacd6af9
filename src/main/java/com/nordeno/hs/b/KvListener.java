/*
 * Callback that receives a KV entry together with its int index.
 */
package com.nordeno.hs.b;

import com.nordeno.hs.model.normal.KV;

public interface KvListener {

    void onEntry(int index, KV roomEntry);

}
