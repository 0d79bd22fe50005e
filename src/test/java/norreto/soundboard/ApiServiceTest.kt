/*
 * Checks ApiService end to end against a local MockWebServer. A Dagger AppComponent is built with
 * NetworkModule pointed at the server, so requests run through the real Retrofit, OkHttp and Gson
 * setup.
 */
package norreto.soundboard

import norreto.soundboard.di.components.DaggerAppComponent
import norreto.soundboard.di.modules.AppModule
import norreto.soundboard.di.modules.NetworkModule

import java.util.concurrent.TimeUnit

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own server, which stop shuts down
   * afterwards.
   */
  private val server = MockWebServer()

  @After
  fun stop() = server.shutdown()

  /**
   * A fresh component per call. url("/") gives the server's root address, which becomes the base
   * URL.
   */
  private fun apiService() = DaggerAppComponent.builder()
      .appModule(AppModule(RuntimeEnvironment.getApplication()))
      .networkModule(NetworkModule(server.url("/").toString()))
      .build()
      .apiService()

  @Test
  fun userAgentComesBackFromTheServer() {
    // Echoes the request's own User-Agent header back as JSON, so the test can compare what the
    // client sent with what getUserAgent parsed. Any other path gets 404.
    server.setDispatcher(object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse =
          if (request.path == "/user-agent") MockResponse().setBody("{\"user-agent\": \"${request.getHeader("User-Agent")}\"}")
          else MockResponse().setResponseCode(404)
    })
    val userAgent = apiService().getUserAgent().blockingGet().userAgent
    assertEquals(server.takeRequest().getHeader("User-Agent"), userAgent)
    // OkHttp fills in a User-Agent starting with okhttp/ when the request carries none.
    assertEquals(true, userAgent.startsWith("okhttp/"))
  }

  @Test
  fun serverErrorComesBackAsTheError() {
    server.enqueue(MockResponse().setResponseCode(500))
    // A 500 reaches the subscriber as exactly one error, an HttpException, instead of a value.
    // awaitDone caps the wait at five seconds.
    val error = apiService().getUserAgent().test().awaitDone(5, TimeUnit.SECONDS).errors().single()
    assertEquals(500, (error as HttpException).code())
  }
}
