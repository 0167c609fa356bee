/*
 * DBFlow model for one row of a table in the CacheBase database. Each row is keyed by section
 * name, holds a view count and a handled flag, and can be converted to a SectionView.
 */
package de.eltetro.news.data.sections.model;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import de.eltetro.news.data.cachebase.CacheBase;

import javax.inject.Inject;

@Table(database = CacheBase.class)
public class SectionViewDb extends BaseModel {
  @PrimaryKey
  public String name;

  public int viewCount;

  public boolean noteHandled;

  @Inject
  public SectionViewDb() {
  }

  public SectionViewDb(String name) {
    this.name = name;
  }

  public SectionView toSectionView() {
    return new SectionView(name, viewCount, noteHandled);
  }
}
