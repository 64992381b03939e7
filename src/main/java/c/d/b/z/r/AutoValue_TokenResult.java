/*
 * Immutable TokenResult implementation: the private constructor is reached only from
 * Builder.build, and the getters return the stored fields unchanged. The Builder carries just the
 * expiration timestamp, which TokenResult.builder presets to zero.
 */
package c.d.b.z.r;

/**
 * The value class of TokenResult with its Builder, in the form AutoValue generates; the build runs
 * no annotation processor, so it is written here.
 */
public final class AutoValue_TokenResult extends TokenResult {
  private final TokenResult.ResponseCode responseCode;
  private final String token;
  private final long tokenExpirationTimestamp;

  /**
   * Private, so every instance comes through the nested Builder.
   */
  private AutoValue_TokenResult(
      TokenResult.ResponseCode responseCode, String token, long tokenExpirationTimestamp) {
    this.responseCode = responseCode;
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
  }

  @Override
  public TokenResult.ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public long getTokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  public static final class Builder extends TokenResult.Builder {
    private long tokenExpirationTimestamp;

    @Override
    public TokenResult build() {
      return new AutoValue_TokenResult(null, null, tokenExpirationTimestamp);
    }

    @Override
    public TokenResult.Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      // Returns the same builder, so setter calls can be chained before build.
      return this;
    }
  }
}
