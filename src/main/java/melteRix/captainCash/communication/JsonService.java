/*
 * Defines two Json.Serializable classes and a constructor that configures a local Json instance.
 * That instance is told to read a Person's numbers list as PhoneNumber elements. Each class writes
 * itself as a single JSON field and reads back from the first child of the value it is given.
 */
package melteRix.captainCash.communication;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;

public class JsonService {

    public static class PhoneNumber implements Json.Serializable {
        private String name;
        private String number;

        @Override
        public void write(Json json) {
           // Writes one field whose key is name and whose value is number.
           json.writeValue(name, number);
        }

        @Override
        public void read(Json json, JsonValue jsonMap) {
            // Takes the first child's key as name and its string value as number, mirroring write.
            this.name = jsonMap.child().name();
            this.number = jsonMap.child().asString();

        }
    }

    public static class Person implements Json.Serializable {
        private String name;
        private int age;
        private ArrayList numbers;

        @Override
        public void write(Json json) {
            // One field, with key name and value age.
            json.writeValue(name, age);

        }

        @Override
        public void read(Json json, JsonValue jsonMap) {
            // Restores only name, from the first child's key.
            this.name = jsonMap.child().name();
        }
    }

    public JsonService() {
        Json json = new Json();
        // The raw ArrayList carries no element type, so Json needs this mapping to build
        // PhoneNumber objects for numbers.
        json.setElementType(Person.class, "numbers", PhoneNumber.class);
    }


}
