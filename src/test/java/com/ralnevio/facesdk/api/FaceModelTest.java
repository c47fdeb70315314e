/*
 * Checks how FaceModel turns its asset's quads into triangles. Both arrays hold 108 floats: 36
 * corners, 12 triangles, 6 quads. Positions are in scaledVertices, and the per-corner normals in
 * vertices.
 */
package com.ralnevio.facesdk.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceModelTest {
    @Test
    public void splitsEachQuadIntoTwoTrianglesWithTheirOwnNormals() {
        FaceModel model = new FaceModel(RuntimeEnvironment.getApplication());

        assertEquals(108, model.scaledVertices.length);
        assertEquals(108, model.vertices.length);
        // the asset's first face "1 4 3 2" gives the corners 1, 4, 3 and 1, 3, 2, each / 50
        float[] firstQuad = {-0.5f, -0.5f, -0.5f, -0.5f, 0.5f, -0.5f, 0.5f, 0.5f, -0.5f,
                -0.5f, -0.5f, -0.5f, 0.5f, 0.5f, -0.5f, 0.5f, -0.5f, -0.5f};
        // The first 18 floats are the first quad's two triangles, 6 corners of 3 coordinates each.
        assertArrayEquals(firstQuad, Arrays.copyOf(model.scaledVertices, 18), 0f);
        for (int index = 0; index < 108; index++) {
            // Every coordinate is ±0.5, so all corners lie on a cube centred on the origin.
            assertEquals(0.5f, Math.abs(model.scaledVertices[index]), 0f);
            // each corner's normal is its outward diagonal, so it has its position's signs
            assertEquals("float " + index, Math.signum(model.scaledVertices[index]), Math.signum(model.vertices[index]), 0f);
        }
    }
}
