package com.samsung.sds.fido.uaf.message.protocol;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.samsung.sds.fido.uaf.message.Message;
import com.samsung.sds.fido.uaf.message.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Authenticator policy. Each inner list of accepted is one group of criteria; disallowed is an
 * optional flat list of criteria.
 */
public class Policy implements Message {

  public final List<List<MatchCriteria>> accepted;
  public final List<MatchCriteria> disallowed;

  private Policy(Builder builder) {
    this.accepted = builder.accepted;
    this.disallowed = builder.disallowed;
  }

  /**
   * Returns the builder of Policy with the list of accepted policy list.
   *
   * @param accepted the accepted policy list
   * @return the builder of Policy
   */
  public static Builder newBuilder(List<List<MatchCriteria>> accepted) {
    return new Builder(accepted);
  }

  /**
   * Returns the Policy instance from JSON format string.
   *
   * @param jsonString the JSON format string of the Policy instance
   * @return the Policy instance
   */
  public static Policy fromJson(String jsonString) {
    Policy temp;
    boolean nonNull;
    try {
      temp = GsonHelper.fromJson(jsonString, Policy.class);
      nonNull = temp != null;
    } catch (JsonSyntaxException ex) {
      throw new IllegalArgumentException(ex);
    } catch (NullPointerException ex) {
      throw new IllegalArgumentException(ex);
    } catch (ClassCastException ex) {
      throw new IllegalArgumentException(ex);
    } catch (JsonIOException ex) {
      throw new IllegalArgumentException(ex);
    }

    checkArgument(nonNull, "gson.fromJson() return NULL");
    temp.validate();

    return temp;
  }

  /**
   * Gets the accepted policy list.
   * <p>
   * Returns an immutable list.
   * </p>
   *
   * @return the accepted policy list
   */
  public List<List<MatchCriteria>> getAcceptedGroups() {
    // Both levels are copied into immutable lists, so neither the outer list nor any inner list
    // can be changed through the result.
    List<List<MatchCriteria>> newList = new ArrayList<List<MatchCriteria>>();

    for (List<MatchCriteria> list : accepted) {
      newList.add(ImmutableList.copyOf(list));
    }

    return ImmutableList.copyOf(newList);
  }

  /**
   * Gets the disallowed policy list.
   * <p>
   * Returns an immutable list.
   * </p>
   *
   * @return the disallowed policy list
   */
  public List<MatchCriteria> getDisallowedList() {
    return (disallowed == null) ? null : ImmutableList.copyOf(disallowed);
  }

  @Override
  public String toJson() {
    return GsonHelper.toJson(this);
  }

  @Override
  public void validate() {
    // accepted itself may be empty. Only its inner lists must be non-null and non-empty, and every
    // criteria entry must be non-null and valid.
    checkState(accepted != null, "accepted is NULL");
    for (List<MatchCriteria> mcList : accepted) {
      checkState(mcList != null, "accepted has NULL criteria list");
      checkState(!mcList.isEmpty(), "accepted has EMPTY criteria list");

      for (MatchCriteria mc : mcList) {
        checkState(mc != null, "Criteria list of accepted has NULL criteria");
        mc.validate();
      }
    }

    if (disallowed != null) {
      // disallowed is optional, but when present it must hold at least one entry.
      checkState(!disallowed.isEmpty(), "disallowed is EMPTY");
      for (MatchCriteria mc : disallowed) {
        checkState(mc != null, "disallowed has NULL criteria");
        mc.validate();
      }
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("Policy{");
    sb.append("accepted=").append(accepted);
    sb.append(", disallowed=").append(disallowed);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Implements builder pattern for Policy class.
   *
   * @see Policy
   */
  public static final class Builder implements Message.Builder {

    public List<List<MatchCriteria>> accepted;
    public List<MatchCriteria> disallowed;

    private Builder(List<List<MatchCriteria>> accepted) {
      // Copies two levels deep, the outer list and each non-null inner list, so later changes to
      // the caller's lists do not reach the policy. The MatchCriteria objects themselves are
      // shared. Null inner entries are kept as they are and rejected later by validate().
      if (accepted != null) {
        this.accepted = new ArrayList<List<MatchCriteria>>(accepted);

        for (int i = 0; i < accepted.size(); i++) {
          if (accepted.get(i) != null) {
            this.accepted.set(i, new ArrayList<MatchCriteria>(accepted.get(i)));
          }
        }
      }
    }

    /**
     * Sets the disallowed list.
     *
     * @param disallowed the disallowed list
     * @return the builder
     */
    public Builder setDisallowedList(List<MatchCriteria> disallowed) {
      // Passing null keeps any list set earlier instead of clearing it.
      if (disallowed != null) {
        this.disallowed = new ArrayList<MatchCriteria>(disallowed);
      }

      return this;
    }

    /**
     * Returns the Policy instance.
     *
     * @return the Policy instance
     */
    @Override
    public Policy build() {
      Policy policy = new Policy(this);
      policy.validate();

      return policy;
    }

  }

}
