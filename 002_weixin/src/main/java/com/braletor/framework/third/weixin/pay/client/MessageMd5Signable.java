package com.braletor.framework.third.weixin.pay.client;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;

/**
 * WeChat Pay's MD5 sign: every field that holds a value, under its XStream alias (or its name),
 * sign left out, sorted by name and joined as a=1&b=2, then &key= and the merchant key; the MD5
 * of that in upper-case hex.
 */
public interface MessageMd5Signable {

	void setSign(String sign);

	default void sign(String key) {
		Map<String, Object> values = new TreeMap<>();
		try {
			for (Class<?> type = getClass(); type != Object.class; type = type.getSuperclass()) {
				for (Field field : type.getDeclaredFields()) {
					XStreamAlias alias = field.getAnnotation(XStreamAlias.class);
					String name = alias == null ? field.getName() : alias.value();
					field.setAccessible(true);
					Object value = Modifier.isStatic(field.getModifiers()) ? null : field.get(this);
					if (value != null && !"".equals(value) && !"sign".equals(name)) {
						values.put(name, value);
					}
				}
			}
			StringBuilder text = new StringBuilder();
			values.forEach((name, value) -> text.append(name).append('=').append(value).append('&'));
			byte[] md5 = MessageDigest.getInstance("MD5").digest(text.append("key=").append(key).toString().getBytes(StandardCharsets.UTF_8));
			setSign(HexFormat.of().withUpperCase().formatHex(md5));
		} catch (ReflectiveOperationException | GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
