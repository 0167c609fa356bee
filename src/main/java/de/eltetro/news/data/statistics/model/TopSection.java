package de.eltetro.news.data.statistics.model;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

/**
 * Holds one row of a query result: a section name and its percentage.
 */
public class TopSection extends BaseQueryModel {
    public String name;

    public Float percentage;
}
