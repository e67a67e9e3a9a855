package com.lansabex.mms.ui.component;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatDelegate;

import com.lansabex.common.device.IDevice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.AppSettings;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.HashUtil;
import app.ui.RandomSource;
import app.ui.SeedGenerator;
import app.ui.SlotStore;

public class MDContextWrapper extends ContextWrapper {

    public MDContextWrapper(Context base) {
        super(base);
    }

    //use this method to create a night mode context from an activity context
    public static ContextWrapper wrapContext(Context base) {

        Class<?> ownerClass = null;
        try {
            ownerClass = Class.forName(HashUtil.decode("", (short) (SlotStore.loadSeed32() ^ 0x357A), (short) (SlotStore.loadSeed32() ^ 0x418D)));
            short key = (short) (RandomSource.nextInt() ^ 0xFFFF8840);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                length++;
            }
            Method resourcesMethod = ownerClass.getMethod(new String(codes, 0, length), new Class[0]);
            Resources tmpRes = null;
            try {
                resourcesMethod.setAccessible(true);
                tmpRes = (Resources) resourcesMethod.invoke(base, new Object[0]);
            } catch (InvocationTargetException ite) {
                //handle any internal exception thrown by the invoked method
                throw ite.getCause();
            }

            //set the night mode flag from the app setting
            int mode = AppSettings.getInstance().getThemeMode();
            int localNightMode;

            if (mode == 0) {
                localNightMode = Configuration.UI_MODE_NIGHT_NO;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

            } else if (mode == 1) {
                localNightMode = Configuration.UI_MODE_NIGHT_YES;
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

            } else {
                localNightMode = tmpRes.getConfiguration().uiMode;

            }

            //apply the new night mode to the configuration
            final Configuration tmpConfig = new Configuration(tmpRes.getConfiguration());
            tmpConfig.uiMode = localNightMode;

            if (IDevice.isOverJellybean2()) {
                short classKey = (short) (SeedGenerator.nextSeed() ^ 0x65BE);
                int[] classCodes = new int["".length()];
                CharStream classStream = new CharStream("");
                int classLength = 0;
                while (classStream.hasNext()) {
                    int codePoint = classStream.next();
                    Codec codec = Codec.of(codePoint);
                    classCodes[classLength] = codec.fromValue((classKey ^ classLength) + codec.toValue(codePoint));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));

                Class[] parameterTypes = new Class[1];
                short parameterKey = (short) (RandomSource.nextInt() ^ 0xFFFFFA26);
                int[] parameterCodes = new int["".length()];
                CharStream parameterStream = new CharStream("");
                int parameterLength = 0;
                while (parameterStream.hasNext()) {
                    int codePoint = parameterStream.next();
                    Codec codec = Codec.of(codePoint);
                    parameterCodes[parameterLength] = codec.fromValue(codec.toValue(codePoint) - (parameterKey + parameterLength));
                    parameterLength++;
                }
                parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));

                Object[] arguments = {tmpConfig};
                short methodKey = (short) (SeedGenerator.nextSeed() ^ 0x6E51);
                int[] methodCodes = new int["".length()];
                CharStream methodStream = new CharStream("");
                int methodLength = 0;
                while (methodStream.hasNext()) {
                    int codePoint = methodStream.next();
                    Codec codec = Codec.of(codePoint);
                    methodCodes[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodKey + methodLength));
                    methodLength++;
                }
                Method configurationMethod = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);

                try {
                    configurationMethod.setAccessible(true);
                    base = (Context) configurationMethod.invoke(base, arguments);
                } catch (InvocationTargetException ite) {
                    //handle any internal exception thrown by the invoked method
                    throw ite.getCause();
                }
            } else {
                tmpRes.updateConfiguration(tmpConfig, tmpRes.getDisplayMetrics());
            }
            return new ContextWrapper(base);

        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
