/*
 * Converts MapboxStreetsV8 values to and from a JSON object with the single key class, whose value
 * is the className string. write always emits the key and writes JSON null when className is null.
 * read accepts the key in any position, skips every other key, and treats a JSON null or a missing
 * class as a null className. The String adapter is fetched from the Gson instance on first use and
 * cached in a volatile field.
 */
package com.mapbox.services.android.navigation.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MapboxStreetsV8$GsonTypeAdapter extends TypeAdapter<MapboxStreetsV8> {
  public final Gson gson;
  public volatile TypeAdapter<String> stringAdapter;

  public AutoValue_MapboxStreetsV8$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, MapboxStreetsV8 object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // The JSON key is class while the Java field is className, because class is a reserved word in
    // Java.
    jsonWriter.name("class");
    if (object.className == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.className);
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public MapboxStreetsV8 read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String className = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "class":
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          className = stringAdapter.read(jsonReader);
          break;
        default:
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // No property is required, so an empty object {} yields an instance whose className is null.
    return new MapboxStreetsV8(className);
  }

  @Override
  public String toString() {
    return "TypeAdapter(MapboxStreetsV8)";
  }

}
