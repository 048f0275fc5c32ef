/*
 * Converts RestStop values to and from a JSON object with one optional key, type, holding a
 * string. write always emits the key and uses JSON null when type is null. read skips all other
 * keys, treats a missing or null type as null, and does not throw for absent data. The String
 * adapter is looked up from the Gson instance on first use and cached in a volatile field.
 */
package com.mapbox.services.android.navigation.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestStop$GsonTypeAdapter extends TypeAdapter<RestStop> {
  public final Gson gson;
  public volatile TypeAdapter<String> stringAdapter;

  public AutoValue_RestStop$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, RestStop object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("type");
    if (object.type == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.type);
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public RestStop read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    // beginObject requires an object here, so a bare string or array in place of a rest stop makes
    // the read fail.
    jsonReader.beginObject();
    String type = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "type":
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          type = stringAdapter.read(jsonReader);
          break;
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // An empty object {} yields a RestStop whose type is null.
    return new RestStop(type);
  }

  @Override
  public String toString() {
    return "TypeAdapter(RestStop)";
  }

}
