package melteRix.captainCash.general;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads the shapes of a body editor JSON file ({"rigidBodies":[{"name", "origin":{x,y},
 * "polygons":[[{x,y}...]], "circles":[{cx,cy,r}]}]}), in units of the image width, and puts them
 * on Box2D bodies at a given scale.
 */
public class BodyEditorLoader {

    private final JsonValue rigidBodies;
    private final Vector2 origin = new Vector2();

    public BodyEditorLoader(FileHandle file) {
        rigidBodies = new JsonReader().parse(file).get("rigidBodies");
    }

    /**
     * Adds one fixture per polygon and circle of the named model, relative to its origin.
     */
    public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
        JsonValue model = getModel(name);
        Vector2 modelOrigin = readOrigin(model);

        for (JsonValue polygon : model.get("polygons")) {
            float[] vertices = new float[polygon.size * 2];
            int i = 0;
            for (JsonValue vertex : polygon) {
                vertices[i++] = (vertex.getFloat("x") - modelOrigin.x) * scale;
                vertices[i++] = (vertex.getFloat("y") - modelOrigin.y) * scale;
            }
            PolygonShape shape = new PolygonShape();
            shape.set(vertices);
            fd.shape = shape;
            body.createFixture(fd);
            shape.dispose();
        }

        JsonValue circles = model.get("circles");
        if (circles != null) {
            for (JsonValue circle : circles) {
                CircleShape shape = new CircleShape();
                shape.setPosition(new Vector2(circle.getFloat("cx") - modelOrigin.x, circle.getFloat("cy") - modelOrigin.y).scl(scale));
                shape.setRadius(circle.getFloat("r") * scale);
                fd.shape = shape;
                body.createFixture(fd);
                shape.dispose();
            }
        }
    }

    /**
     * The model's reference point times scale. The vector is reused by the next call.
     */
    public Vector2 getOrigin(String name, float scale) {
        return origin.set(readOrigin(getModel(name))).scl(scale);
    }

    private JsonValue getModel(String name) {
        for (JsonValue model : rigidBodies) {
            if (name.equals(model.getString("name"))) {
                return model;
            }
        }
        throw new IllegalArgumentException("Body model not found: " + name);
    }

    private Vector2 readOrigin(JsonValue model) {
        JsonValue o = model.get("origin");
        return new Vector2(o.getFloat("x"), o.getFloat("y"));
    }
}
