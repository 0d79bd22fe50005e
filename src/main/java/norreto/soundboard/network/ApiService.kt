/*
 * Retrofit interface with one GET to "user-agent", emitting a single UserAgent.
 */
package norreto.soundboard.network

import io.reactivex.Single

import norreto.soundboard.data.UserAgent

import retrofit2.http.GET

interface ApiService {

  @GET(value = "user-agent")
  fun getUserAgent(): Single<UserAgent>

}
