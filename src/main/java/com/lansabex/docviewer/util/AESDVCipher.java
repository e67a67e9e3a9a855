/*
 * Derives an AES-256 key and a CBC initialization vector from a password and returns a cipher
 * already set up to decrypt with them. getCipher hashes the password with getSHA512, cuts the
 * 64-byte digest into four 16-byte parts, bit-rotates each part by its own amount with the two
 * rotate helpers, and XORs the parts together to fill the IV and the key.
 */
package com.lansabex.docviewer.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESDVCipher {
	/**
	 * 32 bytes makes SecretKeySpec an AES-256 key; 16 is the AES block size and therefore also the
	 * CBC IV length.
	 */
	public static final int AES_KEY_SIZE = 32;
	public static final int AES_BLOCK_SIZE = 16; 
	public static Key generateKey(byte[] keyBytes) throws NoSuchAlgorithmException {
		SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
		return key;
	}
	
	public static Cipher getCipher(String password) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
		byte[] key = new byte[AES_KEY_SIZE];
		byte[] iv = new byte[AES_BLOCK_SIZE];
		// Null if hashing failed, in which case the first arraycopy below throws
		// NullPointerException.
		byte[] msg_digest = getSHA512(password);
		
		byte[] msg_digest_part1 = new byte[AES_BLOCK_SIZE];
		byte[] msg_digest_part2 = new byte[AES_BLOCK_SIZE];
		byte[] msg_digest_part3 = new byte[AES_BLOCK_SIZE];
		byte[] msg_digest_part4 = new byte[AES_BLOCK_SIZE];
		System.arraycopy(msg_digest, 0, msg_digest_part1, 0, AES_BLOCK_SIZE);
		System.arraycopy(msg_digest, AES_BLOCK_SIZE, msg_digest_part2, 0, AES_BLOCK_SIZE);
		System.arraycopy(msg_digest, AES_BLOCK_SIZE*2, msg_digest_part3, 0, AES_BLOCK_SIZE);
		System.arraycopy(msg_digest, AES_BLOCK_SIZE*3, msg_digest_part4, 0, AES_BLOCK_SIZE);

		for(int i=0;i<AES_BLOCK_SIZE;i++) msg_digest_part1[i] = byteRotateRight(msg_digest_part1[i], 3);
		for(int i=0;i<AES_BLOCK_SIZE;i++) msg_digest_part2[i] = byteRotateLeft(msg_digest_part2[i], 2);
		for(int i=0;i<AES_BLOCK_SIZE;i++) msg_digest_part3[i] = byteRotateRight(msg_digest_part3[i], 1);
		for(int i=0;i<AES_BLOCK_SIZE;i++) msg_digest_part4[i] = byteRotateLeft(msg_digest_part4[i], 1);
		
		// The IV is part1 XOR part4, the key's first half is part2 XOR part3 and its second half
		// part2 XOR part4, so part2 feeds all 32 key bytes.
		for(int i=0;i<AES_BLOCK_SIZE;i++) {
			iv[i] = (byte)(msg_digest_part1[i]^msg_digest_part4[i]);
			key[i] = (byte)(msg_digest_part2[i]^msg_digest_part3[i]);
			key[i+AES_BLOCK_SIZE] = (byte)(msg_digest_part2[i]^msg_digest_part4[i]);
		}
		
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, generateKey(key), new IvParameterSpec(iv));
		return cipher;
	}
	
	/** Calculate the SHA-512 for password */
	public static byte[] getSHA512(String password) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-512");
			digest.reset();
			digest.update(password.getBytes("utf8"));
			return digest.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static byte byteRotateLeft(byte b, int n) {
		// Masking with 0xff drops the sign extension of a negative byte; e.g. 0x81 becomes 129,
		// shifted left by 1 is 0x102, OR the 1 from >>> 7 gives 0x103, and the cast keeps 0x03.
		int wB = b & 0xff;
		return (byte) ((wB << n)|(wB >>> (8 - n)));
	}
	public static byte byteRotateRight(byte b, int n) {
		int wB = b & 0xff;
		return (byte) ((wB >>> n)|(wB << (8 - n)));
	}
}
