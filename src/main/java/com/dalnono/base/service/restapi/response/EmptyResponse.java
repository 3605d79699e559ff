/*
 * Declares no fields of its own, so only what RestApiResponse declares is read from the reply.
 */
package com.dalnono.base.service.restapi.response;

import com.dalnono.base.service.restapi.RestApiResponse;

public class EmptyResponse extends RestApiResponse {
}
