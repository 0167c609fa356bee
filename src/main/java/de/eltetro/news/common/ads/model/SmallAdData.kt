/*
 * An ad descriptor that passes its page id, divider and separator flags to AdData with the default
 * second format id.
 */
package de.eltetro.news.common.ads.model

import de.eltetro.news.common.ads.AdConfig
import de.eltetro.news.data.articles.model.AdData

class SmallAdData(var smallPageId: String? = null, var smallShowDivider: Boolean = false, var smallShowSeparator: Boolean = false) :
        AdData(smallPageId, AdConfig.defaults.formatIdTwo, smallShowDivider, smallShowSeparator)
