/*
 * Converts TollCollection values to and from a JSON object that holds a single optional string
 * key, type. The string delegate is fetched lazily from the Gson instance through AdapterLookup
 * and kept in a field, and both write and read reuse it.
 */
package com.mapbox.services.android.navigation.v5.models;

import adapters.AdapterLookup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AutoValue_TollCollection$GsonTypeAdapter extends TypeAdapter<TollCollection> {

  public final Gson gson;
  public volatile TypeAdapter<String> stringAdapter;

  public AutoValue_TollCollection$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, TollCollection object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("type");
    // A null type is still written as "type":null, so a non-null object always produces the key.
    if (object.type == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
      }
      stringAdapter.write(jsonWriter, object.type);
    }
    jsonWriter.endObject();
  }

  @Override
  public final TollCollection read(JsonReader jsonReader) throws IOException {
    // token code 9 marks a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String type = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null is consumed and skipped, which leaves type null. No property is required, so
      // {} yields a TollCollection with a null type.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "type":
        {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
          }
          type = stringAdapter.read(jsonReader);
          break;
        }
        default:
        // Unknown keys are skipped whole; if "type" is repeated, the later value overwrites the
        // earlier one.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    return new TollCollection(type);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(TollCollection)";
  }

}
