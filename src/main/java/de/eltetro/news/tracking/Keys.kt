/*
 * String constants that name each field of a page view record: three content levels, article id,
 * headline and section, publication and change dates, reading and video length, page position, and
 * the user's login, subscription, account id and code. Because each is a const val, its value is
 * inlined wherever it is used.
 */
package de.eltetro.news.tracking

/**
 * Parameter names of the page view data handed to Tealium.
 */
object Keys {
    const val LEVEL1 = "level1"
    const val LEVEL2 = "level2"
    const val LEVEL3 = "level3"
    const val ESCENIC_ID = "escenic_id"
    const val HEADLINE = "headline"
    const val SECTION_NAME = "section_name"
    const val SECTION_PATH = "section_path"
    const val DATE_PUBLICATION = "date_publication"
    const val DATE_LAST_MODIFIED = "date_last_modified"
    const val ESTIMATED_READING_TIME = "estimated_reading_time"
    const val VIDEO_DURATION = "video_duration"
    const val PAGE_INDEX = "page_index"
    const val PAGE_LENGTH = "page_length"
    const val USER_STATUS_LOGIN = "user_status_login"
    const val USER_STATUS_VALID_ABO = "user_status_valid_abo"
    const val USER_SSO_ID = "user_sso_id"
    const val USER_ABO_CODE = "user_abo_code"
}
