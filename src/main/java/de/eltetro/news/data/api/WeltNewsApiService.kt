/*
 * Declares the backend's HTTP endpoints for Retrofit. Each method is a GET on a fixed or templated
 * path and returns an RxJava 1 Observable of the parsed response body. Every method except
 * getConfig sends the device type as a query parameter. The weltplus, mediathek, newsticker and
 * section lists also take a result limit.
 */
package de.eltetro.news.data.api

import de.eltetro.news.data.articles.model.ArticleContent
import de.eltetro.news.data.articles.model.SectionResponse
import de.eltetro.news.data.config.model.AppConfig
import de.eltetro.news.data.image.ImageSize
import de.eltetro.news.data.pictures_of_the_day.model.PicturesOfTheDayResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface WeltNewsApiService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so aboCode, ssoId and
     * p4sCustomerId may be absent from the request.
     */
    @GET("/content/{articleId}")
    fun getArticleContent(
            @Path("articleId") articleId: String,
            @Query("deviceType") deviceType: ImageSize,
            @Query("aboCode") aboCode: String?,
            @Query("ssoId") ssoId: String?,
            @Query("p4sCustomerId") p4sCustomerId: String?
    ): Observable<ArticleContent>

    /**
     * Takes no device type; the path is fixed for Android.
     */
    @GET("/config/android")
    fun getConfig(): Observable<AppConfig>

    /**
     * Unlike the weltplus, mediathek, newsticker and section lists, top news takes no limit
     * parameter.
     */
    @GET("/topnews")
    fun getTopNewsArticles(
            @Query("deviceType") deviceType: ImageSize
    ): Observable<SectionResponse>

    @GET("/weltplus")
    fun getWeltPlusArticles(
            @Query("deviceType") deviceType: ImageSize,
            @Query("limit") limit: Int
    ): Observable<SectionResponse>

    @GET("/mediathek")
    fun getMediaCenter(
            @Query("deviceType") deviceType: ImageSize,
            @Query("limit") limit: Int
    ): Observable<SectionResponse>

    @GET("/newsticker")
    fun getNewsTickerArticles(
            @Query("deviceType") deviceType: ImageSize,
            @Query("limit") limit: Int
    ): Observable<SectionResponse>

    /**
     * With encoded = true, sectionId goes into the path without percent-encoding, so a value
     * containing slashes spans several path segments. getCuratedSectionArticles below encodes its
     * sectionId instead, which turns a slash into %2F.
     */
    @GET("/sections/{sectionId}")
    fun getSectionArticles(
            @Path("sectionId", encoded = true) sectionId: String,
            @Query("deviceType") deviceType: ImageSize,
            @Query("limit") limit: Int
    ): Observable<SectionResponse>

    @GET("/bilderDesTages")
    fun getPicturesOfTheDay(
            @Query("deviceType") deviceType: ImageSize
    ): Observable<PicturesOfTheDayResponse>

    @GET("/curated/{sectionId}")
    fun getCuratedSectionArticles(
            @Path("sectionId") sectionId: String,
            @Query("deviceType") deviceType: ImageSize
    ): Observable<SectionResponse>
}
