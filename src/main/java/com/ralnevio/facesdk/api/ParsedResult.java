package com.ralnevio.facesdk.api;

/**
 * What BaseRequest.parseResponse returns.
 */
class ParsedResult {
}
