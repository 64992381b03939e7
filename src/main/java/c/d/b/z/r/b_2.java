package c.d.b.z.r;

/** The value class of f_2, with its builder b_3. */
public final class b_2 extends f_2 {
  private final f_2.b_2 responseCode;
  private final String token;
  private final long tokenExpirationTimestamp;

  private b_2(f_2.b_2 responseCode, String token, long tokenExpirationTimestamp) {
    this.responseCode = responseCode;
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
  }

  @Override
  public f_2.b_2 b() {
    return responseCode;
  }

  @Override
  public String c() {
    return token;
  }

  @Override
  public long d() {
    return tokenExpirationTimestamp;
  }

  public static final class b_3 extends f_2.a {
    private long tokenExpirationTimestamp;

    @Override
    public f_2 a() {
      return new c.d.b.z.r.b_2(null, null, tokenExpirationTimestamp);
    }

    @Override
    public f_2.a b(long throttleDurationMillis) {
      this.tokenExpirationTimestamp = throttleDurationMillis;
      return this;
    }
  }
}
