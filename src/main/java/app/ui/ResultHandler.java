package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class ResultHandler extends Handler {
    public final ApprovalRouteFragment owner;
    public ResultHandler(ApprovalRouteFragment owner){
        this.owner = owner;
    }
	@Override
	public void handleMessage(Message msg) {
		Bundle b;
		try {
			b = msg.getData();
		}
		catch (Exception e)
		{
			IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
			return;
		}
		String key = CryptoUtils.decodeStringC("", (short)  (SplitMixGenerator.nextInt() ^ 0xb8c), (short)  (SplitMixGenerator.nextInt() ^ 0x19ee));
		try {
			int errorCode = b.getInt(key);

			if (owner.getContext() == null)
			{
				return;
			}

			if ((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner) == null)
			{
				return;
			}
			switch (msg.what)
			{
			case 427:
				if (errorCode == 0)
				{
					owner.routes.clear();
					owner.allRoutes.clear();
			        owner.sectionList.clear();
					owner.headerList.clear();

					if (((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size() > 0)
					{
						for (int i = 0; i < ((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size(); i++)
						{
							ItemGroup info = ((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.get(i);
							owner.routes.add(info);
						}

						ApprovalRouteFragment.dispatchStatic(32443, owner, 1010);
						owner.allRoutes.addAll(owner.routes);

						if (owner.routes.size() > 0)
						{
							ApprovalRouteFragment.dispatchStatic(541044, owner, 0);
							ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
						}
						return;
					}
					else
					{
						owner.setDisplayState(3);
						return;
					}
				}
				else
				{
					if (((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).resultCode != 3211)
					{
						ApprovalRouteFragment.dispatchStatic(212710, owner, errorCode);
					}
					owner.setDisplayState(3);
					return;
				}
			case 428:
				if (errorCode == 0)
				{
					ArrayList<ProfileData2> profiles = new ArrayList<>();
					profiles.addAll(((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).records);
					owner.routes.get((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).setItems(profiles);

					if(((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() == owner.routes.size() - 1)
					{
						owner.setDisplayState(1);
						owner.setLoadingTimeout(4000);
						ApprovalRouteFragment.dispatchStatic(193398, owner);

						ApprovalRouteAdapter2 routeAdapter = new ApprovalRouteAdapter2(owner, owner.getContext(), owner.routes);
						routeAdapter.dispatch(399159, new PageSelectionListener(ResultHandler.this));
						((RecyclerView) ApprovalRouteFragment.dispatchStatic(71062, owner)).setAdapter(routeAdapter);
						ApprovalRouteFragment.dispatchStatic(193398, owner);
						owner.showLoading();
					}
					else
					{
						ApprovalRouteFragment.dispatchStatic(541044, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() + 1);
						ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
					}
					return;
				}
				else
				{
					owner.setDisplayState(1);
					return;
				}
			}
		}
		catch (Exception e)
		{
			IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
		}
	}
	// Dispatches a call id to its handler case.
	private Object handleResult(int ID, Object... args) {
			switch(ID%(0x2d86ed1b^RuntimeState.initCachedValue())){
			case 2: {
			Message msg = (android.os.Message)args[0];
			Bundle b;
			try {
				b = msg.getData();
			}
			catch (Exception e)
			{
				IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
				return null;
			}
			String key = CryptoUtils.decodeStringC("", (short)  (SplitMixGenerator.nextInt() ^ 0xb8c), (short)  (SplitMixGenerator.nextInt() ^ 0x19ee));
			try {
			int errorCode = b.getInt(key);

			if (owner.getContext() == null)
			{
				return null;
			}

			if ((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner) == null)
			{
				return null;
			}
			switch (msg.what)
			{
			case 427:
				if (errorCode == 0)
				{
					owner.routes.clear();
					owner.allRoutes.clear();
			        owner.sectionList.clear();
					owner.headerList.clear();

					if (((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size() > 0)
					{
						for (int i = 0; i < ((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.size(); i++)
						{
							ItemGroup info = ((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).channelList.get(i);
							owner.routes.add(info);
						}

						ApprovalRouteFragment.dispatchStatic(32443, owner, 1010);
						owner.allRoutes.addAll(owner.routes);

						if (owner.routes.size() > 0)
						{
							ApprovalRouteFragment.dispatchStatic(541044, owner, 0);
							ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
						}
						return null;
					}
					else
					{
						owner.setDisplayState(3);
						return null;
					}
				}
				else
				{
					if (((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).resultCode != 3211)
					{
						ApprovalRouteFragment.dispatchStatic(212710, owner, errorCode);
					}
					owner.setDisplayState(3);
					return null;
				}
			case 428:
				if (errorCode == 0)
				{
					ArrayList<ProfileData2> profiles = new ArrayList<>();
					profiles.addAll(((RouteApiInfo) ApprovalRouteFragment.dispatchStatic(470217, owner)).records);
					owner.routes.get((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).setItems(profiles);

					if(((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() == owner.routes.size() - 1)
					{
						owner.setDisplayState(1);
						owner.setLoadingTimeout(4000);
						ApprovalRouteFragment.dispatchStatic(193398, owner);

						ApprovalRouteAdapter2 routeAdapter = new ApprovalRouteAdapter2(owner, owner.getContext(), owner.routes);
						routeAdapter.dispatch(399159, new PageSelectionListener(ResultHandler.this));
						((RecyclerView) ApprovalRouteFragment.dispatchStatic(71062, owner)).setAdapter(routeAdapter);
						ApprovalRouteFragment.dispatchStatic(193398, owner);
						owner.showLoading();
					}
					else
					{
						ApprovalRouteFragment.dispatchStatic(541044, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue() + 1);
						ApprovalRouteFragment.dispatchStatic(605427, owner, ((Integer) ApprovalRouteFragment.dispatchStatic(618298, owner)).intValue());
					}
					return null;
				}
				else
				{
					owner.setDisplayState(1);
					return null;
				}
			}
		}
		catch (Exception e)
		{
			IMDLog.push(MDApp.GLOBAL_TAG,ApprovalRouteFragment.class.getName() + DocFileUtils.decodeBinary("",(short)  (SlotStore.loadSeed32()^0x43C7)) + e.getMessage(), 5);
		}break;}}
		return null;}

	public Object dispatch(int id, Object... args) {
		return handleResult(id, args);
	}
}
