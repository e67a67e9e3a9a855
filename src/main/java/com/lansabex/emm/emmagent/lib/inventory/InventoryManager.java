/*
 * Fetches device inventory maps through the agent bridge behind a lazily created shared instance.
 * getInventories returns the "InventoryMap" entry of the reply that checkAPIResult yields for the
 * key "ObjectData".
 */
package com.lansabex.emm.emmagent.lib.inventory;

import android.os.RemoteException;

import com.lansabex.emm.emmagent.lib.AbstractManager;
import com.lansabex.emm.emmagent.lib.exception.EMMAgentLibException;

import java.util.Map;

/**
 * 단말 인벤토리 정보 조회용 Manager
 */

public final class InventoryManager extends AbstractManager {

    public static InventoryManager instance;

    public static InventoryManager getInstance() {
        if (instance == null) {
            instance = new InventoryManager();
        }
        return instance;
    }

    public final Map<String, Map> getInventories(String... inventoryTypes) throws EMMAgentLibException {
        try {
            Map result = (Map) checkAPIResult(bridge.getInventoryMap(inventoryTypes), "ObjectData");
            return (Map<String, Map>) result.get("InventoryMap");
        } catch (RemoteException ex) {
            // Unlike the other managers, this one prints a RemoteException and returns null
            // instead of throwing.
            ex.printStackTrace();
            return null;
        }
    }
}
