// Stand-in for DBFlow's BaseQueryModel (not served by any registry): the shape of a custom query
// result; its public fields are filled from the result columns of the same name.
package com.raizlabs.android.dbflow.structure;

public abstract class BaseQueryModel {
}
