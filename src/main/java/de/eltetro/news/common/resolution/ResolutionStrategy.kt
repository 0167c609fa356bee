package de.eltetro.news.common.resolution

/**
 * Provides an strategy to solve user errors.
 */
interface ResolutionStrategy : Reconnectable, MypassResolution, ConnectivityResolution, ExceptionResolution
