/*
 * Immutable description of one person database call. page and size are boxed so that either can be
 * null, and paging applies only when both are set.
 */
package com.ralnevio.facesdk.api;

/**
 * One person database call: its type (0 to 17), the id in its path, its JSON body and, for
 * paging, page and size.
 */
final class PersonRequest {
    final int type;
    final String id;
    final String body;
    final Integer page;
    final Integer size;

    PersonRequest(int type, String id, String body, Integer page, Integer size) {
        this.type = type;
        this.id = id;
        this.body = body;
        this.page = page;
        this.size = size;
    }
}
