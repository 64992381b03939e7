/*
 * Abstract value type of a token response, with its Builder. builder() returns the
 * AutoValue_TokenResult.Builder implementation with the expiration preset.
 */
package c.d.b.z.r;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TokenResult {
  /**
   * New builders start with a token expiration timestamp of zero. The other properties must be set
   * before build().
   */
  public static Builder builder() {
    AutoValue_TokenResult.Builder builder = new AutoValue_TokenResult.Builder();
    builder.setTokenExpirationTimestamp(0L);
    return builder;
  }

  public abstract ResponseCode getResponseCode();

  public abstract String getToken();

  /**
   * Zero unless setTokenExpirationTimestamp was called on the builder.
   */
  public abstract long getTokenExpirationTimestamp();

  public enum ResponseCode {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract TokenResult build();

    public abstract Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp);
  }
}
