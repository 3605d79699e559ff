/*
 * The load states a cached page slot can be in.
 */
package com.nd.commplatform.list;

enum PageState
{
    INVALID, PENDING, VALID, INVALID_PENDING, INVALID_OPTIMIZE
}
