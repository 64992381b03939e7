/*
 * Throttles requests after failures: callers report each response status to setNextRequestTime and
 * ask isRequestAllowed before sending. Both methods lock the instance and share attemptCount and
 * nextRequestTime, with time taken from the Utils clock.
 */
package c.d.b.z.r;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public class RequestLimiter {

  /**
   * 24 hours in milliseconds: how long to wait after a failure status that is neither 429 nor 5xx.
   */
  public static final long MAXIMUM_BACKOFF_DURATION_FOR_CONFIGURATION_ERRORS =
      TimeUnit.HOURS.toMillis(24);

  /**
   * Upper limit, 30 minutes in milliseconds, on the growing wait after 429 and 5xx responses.
   */
  public static final long MAXIMUM_BACKOFF_DURATION_FOR_SERVER_ERRORS =
      TimeUnit.MINUTES.toMillis(30);

  public final Utils utils;

  /**
   * Consecutive failures; any 2xx, 401 or 404 status resets it to zero.
   */
  public int attemptCount;

  /**
   * Clock time in milliseconds before which requests are refused; it is ignored while attemptCount
   * is zero.
   */
  public long nextRequestTime;

  public RequestLimiter() {
    utils = Utils.getInstance();
  }

  /** Records the status of a response and, after a failure, sets when the next request may be sent. */
  public synchronized void setNextRequestTime(int status) {
    if ((status >= 200 && status < 300) || (status == 401) || (status == 404)) {
      synchronized (this) {
        attemptCount = 0;
      }
    } else {
      // Counted before the wait is worked out, so the first failure already uses 2^1.
      attemptCount++;
      long backoffMillis;
      synchronized (this) {
        if (status == 429 || (status >= 500 && status < 600)) {
          // Example: the third failure in a row gives 2^3 = 8 plus 0 to 999 random, capped.
          // The sum is used directly as milliseconds.
          double backoffSeconds = Math.pow(2, attemptCount);
          // The 1,800,000 cap first applies at the 21st consecutive failure, since 2^21 =
          // 2,097,152.
          backoffMillis =
              (long) Math.min(backoffSeconds + (long) (Math.random() * 1000),
                  MAXIMUM_BACKOFF_DURATION_FOR_SERVER_ERRORS);
        } else {
          backoffMillis = MAXIMUM_BACKOFF_DURATION_FOR_CONFIGURATION_ERRORS;
        }
      }
      nextRequestTime = utils.currentTimeInMillis() + backoffMillis;
    }
  }


  /**
   * Whether a request may be sent now. The check changes no state, so callers running in parallel
   * may all pass it.
   */
  public synchronized boolean isRequestAllowed() {
    // The comparison is strict: at exactly nextRequestTime the request is still refused.
    return attemptCount == 0 || utils.currentTimeInMillis() > nextRequestTime;
  }
}
