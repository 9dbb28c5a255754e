// Stand-in for the host platform's JSON binding of REST resources: reads and writes application/json bodies with Gson.
package com.obviro.core.rest;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.BadRequestException;
import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Binds every Java type to and from UTF-8 JSON through one Gson instance: isReadable and
 * isWriteable accept any type, a body Gson cannot parse becomes 400 Bad Request, and getSize's -1
 * leaves the length unknown.
 */
@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class GsonJsonProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

	private final Gson gson = new Gson();

	public boolean isReadable(Class<?> pType, Type pGenericType, Annotation[] pAnnotations, MediaType pMediaType) {
		return true;
	}

	public Object readFrom(Class<Object> pType, Type pGenericType, Annotation[] pAnnotations, MediaType pMediaType,
			MultivaluedMap<String, String> pHeaders, InputStream pEntity) throws IOException, WebApplicationException {
		Reader _reader = new InputStreamReader(pEntity, StandardCharsets.UTF_8);
		try {
			return gson.fromJson(_reader, pGenericType != null ? pGenericType : pType);
		} catch (JsonParseException _e) {
			// a body that does not fit the type is the caller's mistake
			throw new BadRequestException(_e.getMessage(), _e);
		}
	}

	public boolean isWriteable(Class<?> pType, Type pGenericType, Annotation[] pAnnotations, MediaType pMediaType) {
		return true;
	}

	public long getSize(Object pValue, Class<?> pType, Type pGenericType, Annotation[] pAnnotations, MediaType pMediaType) {
		return -1;
	}

	public void writeTo(Object pValue, Class<?> pType, Type pGenericType, Annotation[] pAnnotations, MediaType pMediaType,
			MultivaluedMap<String, Object> pHeaders, OutputStream pEntity) throws IOException, WebApplicationException {
		Writer _writer = new OutputStreamWriter(pEntity, StandardCharsets.UTF_8);
		gson.toJson(pValue, pGenericType != null ? pGenericType : pType, _writer);
		_writer.flush();
	}
}
