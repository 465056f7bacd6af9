/*
 * Callback that delivers one UpdateResult.Version object to its implementer.
 */
package com.nordeno.hs.b;

import com.nordeno.hs.model.result.UpdateResult;

public interface VersionListener {

    void onVersion(UpdateResult.Version version);

}
