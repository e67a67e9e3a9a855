/*
 * Keeps one shared instance that lazily loads, caches and starts four view animations: two
 * rotations, a fade-in and a fade-out. Each start method does nothing for a null view. On the
 * first call for an animation, it takes the view's context, resolves a class and a no-argument
 * method whose names are computed at runtime, and invokes that method on the context. The returned
 * Context is then used to load the animation resource. Any failure during that lookup is rethrown
 * unchanged as an unchecked exception.
 */
package com.lansabex.mms.ui.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.BufferAndMathUtils;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.CryptoUtils;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.MersenneRandom;

public class ViewAnimationUtil {

	/**
	 * Each of these four fields stays null until its start method first runs, then holds the
	 * loaded Animation that every later call restarts. Because they are public, setting one back
	 * to null makes the next call look up the context and load it again.
	 */
	public Animation rotateLeftAnimation;
	public Animation rotateRightAnimation;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;

	/**
	 * Returns the instance held by SingletonHolder, which the JVM creates once, when that nested
	 * class is first initialized.
	 */
	public static ViewAnimationUtil getInstance() {
		return SingletonHolder.instance;
	}

	public void startRotateLeft(View v) {
		if (v != null) {
			// The reflective context lookup and the resource load run only while this field is
			// null.
			if (rotateLeftAnimation == null)
			{
				Context context = v.getContext();
				try {
					// The class name comes from ReflectionStrings.decodeXorSum applied to a
					// literal with two keys, each a SplitMixGenerator value XORed with a constant.
					Class<?> cls = Class.forName(ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 34926), (short) (SplitMixGenerator.nextInt() ^ 50767)));
					Class<?>[] pt = new Class<?>[]{
					};
					short methodBase = (short) (RandomSource2.nextInt2() ^ 58240);
					short methodOffset = (short) (RandomSource2.nextInt2() ^ 34361);
					int[] methodCodePoints = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int codePoint = methodStream.next();
						Codec codec = Codec.of(codePoint);
						// Each code point is decoded, shifted by methodOffset minus (methodBase
						// plus its position), and re-encoded; for example, with base 5, offset 2
						// and position 1, the decoded value drops by 4.
						methodCodePoints[methodLength] = codec.encode(codec.decode(codePoint) - (methodBase + methodLength) + methodOffset);
						methodLength++;
					}
					// The empty pt array means only a public method of that name taking no
					// arguments matches; otherwise getMethod throws NoSuchMethodException.
					Method mth = cls.getMethod(new String(methodCodePoints, 0, methodLength), pt);
					try {
						mth.setAccessible(true);
						// The result is cast to Context and replaces the view's context for
						// loading; a failed cast also reaches the outer catch.
						context = (Context) mth.invoke(context, new Object[] {
						});
					} catch (InvocationTargetException ite) {
						// Unwraps the reflective wrapper so the caller sees the invoked method's
						// own exception.
						throw ite.getCause();
					}
				} catch (Throwable ex) {
					// sneakyThrow always throws, so this throw only tells Java that the block
					// cannot complete normally.
					throw sneakyThrow(ex);
				}
				rotateLeftAnimation = AnimationUtils.loadAnimation(context,
						R.anim.rotate_left_180);
			}
			v.startAnimation(rotateLeftAnimation);
		}
	}

	public void startRotateRight(View v) {
		if (v != null) {
			if (rotateRightAnimation == null)
			{
				Context context = v.getContext();
				try {
					short classBase = (short) (RandomSource3.nextInt3() ^ 1343);
					short classOffset = (short) (RandomSource3.nextInt3() ^ 30176);
					int[] classCodePoints = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int codePoint = classStream.next();
						Codec codec = Codec.of(codePoint);
						// Unlike startRotateLeft, the class name here is rebuilt locally: each
						// code point gets classBase plus its position minus classOffset.
						classCodePoints[classLength] = codec.encode(classBase + classLength + codec.decode(codePoint) - classOffset);
						classLength++;
					}
					Class<?> cls = Class.forName(new String(classCodePoints, 0, classLength));
					Class<?>[] pt = new Class<?>[]{
					};
					short methodBase = (short) (RandomSource3.nextInt3() ^ 30869);
					short methodOffset = (short) (RandomSource3.nextInt3() ^ 14419);
					int[] methodCodePoints = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int codePoint = methodStream.next();
						Codec codec = Codec.of(codePoint);
						// Here the method-name shift adds base, position and offset together,
						// where startRotateLeft subtracts base and position.
						methodCodePoints[methodLength] = codec.encode(methodBase + methodLength + codec.decode(codePoint) + methodOffset);
						methodLength++;
					}
					Method mth = cls.getMethod(new String(methodCodePoints, 0, methodLength), pt);
					try {
						mth.setAccessible(true);
						context = (Context) mth.invoke(context, new Object[] {
						});
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}
				} catch (Throwable ex) {
					throw sneakyThrow(ex);
				}
				rotateRightAnimation = AnimationUtils.loadAnimation(context,
						R.anim.rotate_right_180);
			}
			v.startAnimation(rotateRightAnimation);
		}
	}

	public void startFadeIn(View v) {
		if (v != null) {
			if (fadeInAnimation == null)
			{
				Context context = v.getContext();
				try {
					// In this method both names come from helper calls,
					// BufferAndMathUtils.transformText for the class and CryptoUtils.decodeStringB
					// for the method, each given a literal and two generator-derived keys.
					Class<?> cls = Class.forName(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 31250), (short) (MersenneRandom.nextInt() ^ 2295)));
					Class<?>[] pt = new Class<?>[]{
					};
					Method mth = cls.getMethod(CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 42771), (short) (SplitMixGenerator.nextInt() ^ 64810)), pt);
					try {
						mth.setAccessible(true);
						context = (Context) mth.invoke(context, new Object[] {
						});
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}
				} catch (Throwable ex) {
					throw sneakyThrow(ex);
				}
				fadeInAnimation = AnimationUtils.loadAnimation(context,
						R.anim.abc_fade_in);
			}
			v.startAnimation(fadeInAnimation);
		}
	}

	public void startFadeOut(View v) {
		if (v != null) {
			if (fadeOutAnimation == null)
			{
				Context context = v.getContext();
				try {
					short classKey = (short) (RandomSource.nextInt() ^ 50806);
					int[] classCodePoints = new int["".length()];
					CharStream classStream = new CharStream("");
					int classLength = 0;
					while (classStream.hasNext()) {
						int codePoint = classStream.next();
						Codec codec = Codec.of(codePoint);
						// Each class-name code point gains twice classKey plus its position before
						// being re-encoded.
						classCodePoints[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint));
						classLength++;
					}
					Class<?> cls = Class.forName(new String(classCodePoints, 0, classLength));
					Class<?>[] pt = new Class<?>[]{
					};
					short methodKey = (short) (SplitMixGenerator.nextInt() ^ 39935);
					int[] methodCodePoints = new int["".length()];
					CharStream methodStream = new CharStream("");
					int methodLength = 0;
					while (methodStream.hasNext()) {
						int codePoint = methodStream.next();
						Codec codec = Codec.of(codePoint);
						// Each method-name code point loses three times methodKey plus its
						// position.
						methodCodePoints[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodKey + methodLength));
						methodLength++;
					}
					Method mth = cls.getMethod(new String(methodCodePoints, 0, methodLength), pt);
					try {
						mth.setAccessible(true);
						context = (Context) mth.invoke(context, new Object[] {
						});
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}
				} catch (Throwable ex) {
					throw sneakyThrow(ex);
				}
				fadeOutAnimation = AnimationUtils.loadAnimation(context,
						R.anim.abc_fade_out);
			}
			v.startAnimation(fadeOutAnimation);
		}
	}

	public static class SingletonHolder {
		public static final ViewAnimationUtil instance = new ViewAnimationUtil();
	}
	/**
	 * Throws t itself; the unchecked cast to the inferred T lets checked exceptions leave methods
	 * that do not declare them, and the RuntimeException return type only allows callers to write
	 * throw sneakyThrow(ex).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
