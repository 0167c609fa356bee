// Stand-in for DBFlow's BaseModel (not served by any registry): a row of the table its class is
// annotated with.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseModel {

    /**
     * Inserts the row, or replaces the row with the same primary key.
     */
    @SuppressWarnings("unchecked")
    public boolean save() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass()).save(this);
    }
}
