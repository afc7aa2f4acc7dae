package com.welvonex.weddingapp.Data;

/**
 * Reply of the FeedFetchPost and NewsFeedDetailFetch calls (APIService); nothing reads its content.
 */
public class FetchFeed {
}
