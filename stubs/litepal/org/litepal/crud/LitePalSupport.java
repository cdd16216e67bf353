// Stand-in for LitePalSupport (org.litepal), which no registry serves: the base of a model that
// LitePal stores; its row id travels with the model's own fields.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    public boolean save() {
        LitePal.save(this);
        // Always true in this stub; LitePal's save() gives false when the save fails.
        return true;
    }
}
