/*
 * Describes a location fix: the time values and coordinates are required, while altitude, speed,
 * bearing and accuracy are optional. newBuilder takes the required values as primitives, the
 * setters add the optional ones, and build runs validate. fromJson parses JSON and runs the same
 * validate, which is the path where null required fields can appear. validate enforces positive
 * times, latitude within -90 to 90, longitude within -180 to 180 and, if present, bearing in [0,
 * 360).
 */
package com.samsung.sds.fido.uaf.message.transport.context;

import static com.google.common.base.Preconditions.checkState;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

public class LocationInfo implements Message {
  /**
   * Boxed types let JSON input leave a field out; validate then rejects nulls in the four required
   * fields.
   */
  public final Long utcTime;
  public final Long elapsedRealtimeNanos;
  public final Double latitude;
  public final Double longitude;
  public final Double altitude;
  public final Float speed;
  public final Float bearing;
  public final Float accuracy;

  /**
   * Because the parameters are primitives, the required fields are never null on this path.
   */
  public static Builder newBuilder(long utcTime, long elapsedRealtimeNanos, double latitude, double longitude) {
    return new Builder(utcTime, elapsedRealtimeNanos, latitude, longitude);
  }

  public static final class Builder implements Message.Builder {
    public final Long utcTime;
    public final Long elapsedRealtimeNanos; // in nanoseconds
    public final Double latitude; // in dgrees
    public final Double longitude; // in dgrees
    public Double altitude;
    public Float speed;
    public Float bearing; // in dgrees
    public Float accuracy;

    private Builder(long utcTime, long elapsedRealtimeNanos, double latitude, double longitude) {
      this.utcTime = utcTime;
      this.elapsedRealtimeNanos = elapsedRealtimeNanos;
      this.latitude = latitude;
      this.longitude = longitude;
    }

    /**
     * Optional values may be null. Among them validate checks only bearing, so altitude, speed and
     * accuracy accept any value.
     */
    public Builder setAltitude(Double altitude) {
      this.altitude = altitude;
      return this;
    }

    public Builder setSpeed(Float speed) {
      this.speed = speed;
      return this;
    }

    public Builder setBearing(Float bearing) {
      this.bearing = bearing;
      return this;
    }

    public Builder setAccuracy(Float accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    @Override
    public LocationInfo build() {
      LocationInfo result = new LocationInfo(this);
      result.validate();
      return result;
    }
  }

  /**
   * Parse errors become IllegalArgumentException, while failed validation raises
   * IllegalStateException.
   */
  public static LocationInfo fromJson(String json) {
    LocationInfo li = null;
    try {
      li = GsonHelper.fromJson(json, LocationInfo.class);
    } catch (JsonSyntaxException e) {
      throw new IllegalArgumentException(e);
    } catch (NullPointerException e) {
      throw new IllegalArgumentException(e);
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(e);
    } catch (JsonIOException e) {
      throw new IllegalArgumentException(e);
    }
    li.validate();
    return li;
  }

  @Override
  public String toJson() {
    String result = GsonHelper.getGson().toJson(this);
    return result;
  }

  /**
   * Unboxes the field. On a returned instance the required fields are non-null, so this does not
   * throw.
   */
  public long getUtcTime() {
    return utcTime;
  }

  public long getElapsedRealtimeNanos() {
    return elapsedRealtimeNanos;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public Double getAltitude() {
    return altitude;
  }

  public Float getSpeed() {
    return speed;
  }

  public Float getBearing() {
    return bearing;
  }

  public Float getAccuracy() {
    return accuracy;
  }

  @Override
  public void validate() {
    // The latitude and longitude bounds are inclusive: 90.0 passes, 90.5 fails, and -180.0 passes.
    final double LATITUDE_MIN = 0 - 90;
    final double LATITUDE_MAX = 0 + 90;
    final double LONGITUDE_MIN = 0 - 180;
    final double LONGITUDE_MAX = 0 + 180;
    final float BEARING_MIN = 0.0f;
    final float BEARING_MAX = 360.0f;
    checkState(utcTime != null, "Invalid Current Time");
    // Zero is rejected as well as negative values.
    checkState(utcTime > 0, "Invalid Current Time");
    checkState(elapsedRealtimeNanos != null, "Invalid Elapsed Real Time");
    checkState(elapsedRealtimeNanos > 0, "Invalid Elapsed Real Time");
    checkState(latitude != null, "Invalid Latitude");
    checkState(latitude >= LATITUDE_MIN && latitude <= LATITUDE_MAX, "Invalid Latitude");
    checkState(longitude != null, "Invalid Longitude");
    checkState(longitude >= LONGITUDE_MIN && longitude <= LONGITUDE_MAX, "Invalid Longitude");
    if (bearing != null) {
      // The upper bound is exclusive: 359.9 passes, 360.0 fails.
      checkState(bearing >= BEARING_MIN && bearing < BEARING_MAX, "Invalid Bearing");
    }
  }

  private LocationInfo(Builder builder) {
    utcTime = builder.utcTime;
    elapsedRealtimeNanos = builder.elapsedRealtimeNanos;
    latitude = builder.latitude;
    longitude = builder.longitude;
    altitude = builder.altitude;
    speed = builder.speed;
    bearing = builder.bearing;
    accuracy = builder.accuracy;
  }
}
