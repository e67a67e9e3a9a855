/*
 * Picks cluster members at random in proportion to their weights, skipping endpoints passed to
 * exclude. Members are parsed once in the constructor, in array order. next() draws only from
 * members whose endpoint matches no excluded entry. Once every member is excluded, next() clears
 * the exclusions and draws from all members. The latest pick is kept as currentMember.
 */
package com.sylador.client;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClusterSelector {
   public List members = new ArrayList();
   public List excludedMembers = new ArrayList();
   public ClusterMember currentMember;

   public ClusterSelector(String[] cluster, boolean isEncrypted) throws UnknownHostException {
      for(int i = 0; i < cluster.length; ++i) {
         this.members.add(new ClusterMember(cluster[i], isEncrypted));
      }

   }

   /**
    * Copies members and removes each one whose host and port match any excluded entry, so
    * excluding one member also hides other members with the same endpoint.
    */
   private List availableMembers() {
      List available = new ArrayList(this.members);
      Iterator memberIterator = this.members.iterator();

      while(memberIterator.hasNext()) {
         ClusterMember clusterMember = (ClusterMember)memberIterator.next();
         Iterator excludedIterator = this.excludedMembers.iterator();

         while(excludedIterator.hasNext()) {
            ClusterMember excludedMember = (ClusterMember)excludedIterator.next();
            if (clusterMember.isSameEndpoint(excludedMember)) {
               available.remove(clusterMember);
            }
         }
      }

      return available;
   }

   private int pickWeightedIndex(List availableMembers) {
      int totalWeight = 0;

      for(int i = 0; i < availableMembers.size(); ++i) {
         ClusterMember member = (ClusterMember)availableMembers.get(i);
         totalWeight += member.getWeight();
      }

      if (totalWeight == 0) {
         // When all weights are zero, every available member gets an equal chance.
         return (int)Math.floor((double)availableMembers.size() * Math.random());
      } else {
         // Cumulative walk: with weights 100 and 50 the total is 150, and a target of 120 skips
         // the first member (100 is not above 120) and returns index 1. Members with weight 0 are
         // never returned here.
         int target = (int)Math.floor((double)totalWeight * Math.random());
         int w = 0;

         for(int i = 0; i < availableMembers.size(); ++i) {
            ClusterMember member = (ClusterMember)availableMembers.get(i);
            w += member.getWeight();
            if (w > target) {
               return i;
            }
         }

         return -1;
      }
   }

   public ClusterMember next() {
      List members = this.availableMembers();
      if (members.size() == 0) {
         this.excludedMembers.clear();
         members = this.members;
      }

      this.currentMember = (ClusterMember)members.get(this.pickWeightedIndex((List)members));
      return this.currentMember;
   }

   public ClusterMember getCurrentMember() {
      return this.currentMember;
   }

   public void exclude(ClusterMember clusterMember) {
      this.excludedMembers.add(clusterMember);
   }
}
