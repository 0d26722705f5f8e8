// Stand-in for the Facebook SDK's GraphResponse (com.facebook:facebook-login): handed to the
// me-request callback next to the answer's JSON object.
package com.facebook;

public class GraphResponse {
}
