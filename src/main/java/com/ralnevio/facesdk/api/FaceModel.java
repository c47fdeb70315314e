/*
 * Loads a face mesh from a bundled OBJ-style text asset, collecting position ("v"), normal ("vn")
 * and face ("f") records into vectors as it reads line by line. Faces are stored as runs of four
 * "v/vt/vn" strings, with larger faces split into quads by addFaceIndices. Two passes over those
 * runs then turn each quad into two triangles: one pass writes the positions divided by 50 into
 * scaledVertices, the other writes the matching normals into vertices, in the same order so the
 * two arrays line up entry for entry.
 */
package com.ralnevio.facesdk.api;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

public final class FaceModel {
    // filled from the "vn" records of the model
    public final float[] vertices;
    // filled from the "v" records of the model, divided by 50
    public final float[] scaledVertices;

    /**
     * Copies the three floats that start at index into vertices at offset and returns offset + 3,
     * so calls can be chained and each call advances the write position by one vertex.
     */
    private int copyVertices(int offset, int index, Vector<Float> values) {
        this.vertices[offset] = values.get(index);
        this.vertices[offset + 1] = values.get(index + 1);
        this.vertices[offset + 2] = values.get(index + 2);
        return offset + 3;
    }

    public FaceModel(Context context) {
        Vector<Float> positions = new Vector<>();
        Vector<Float> normals = new Vector<>();
        Vector<String> faces = new Vector<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("Regula/face.obj")));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] tokens = line.split(" ");
                byte lineType = -1;
                // The equals check after each hash match guards against other strings with the
                // same hash; any other record, such as "vt", comments or blank lines, leaves
                // lineType at -1 and is skipped.
                switch (tokens[0].hashCode()) {
                    case 102:
                        if (tokens[0].equals("f")) {
                            lineType = 2;
                        }
                        break;
                    case 118:
                        if (tokens[0].equals("v")) {
                            lineType = 0;
                        }
                        break;
                    case 3768:
                        if (tokens[0].equals("vn")) {
                            lineType = 1;
                        }
                        break;
                    default:
                        break;
                }
                switch (lineType) {
                    case 0:
                        positions.add(Float.valueOf(tokens[1]));
                        positions.add(Float.valueOf(tokens[2]));
                        positions.add(Float.valueOf(tokens[3]));
                        break;
                    case 1:
                        normals.add(Float.valueOf(tokens[1]));
                        normals.add(Float.valueOf(tokens[2]));
                        normals.add(Float.valueOf(tokens[3]));
                        break;
                    case 2:
                        // tokens[0] is "f", so five tokens is exactly one quad of four vertex
                        // entries; longer faces go through the fan split.
                        if (tokens.length <= 5) {
                            faces.add(tokens[1]);
                            faces.add(tokens[2]);
                            faces.add(tokens[3]);
                            faces.add(tokens[4]);
                            break;
                        }
                        addFaceIndices(tokens, faces);
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            // the model is built from whatever has been read so far
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        // Each quad gives two triangles of three vertices with three floats each, so 18 floats per
        // quad; for example 100 quads need 1800 floats.
        this.vertices = new float[(((faces.size() / 4) * 9) * 2)];
        this.scaledVertices = new float[(((faces.size() / 4) * 9) * 2)];
        // every face is a quad of four "v/vt/vn" entries, split into two triangles
        int offset = 0;
        for (int index = 0; index < faces.size() && index + 3 <= faces.size(); index += 4) {
            String[] first = faces.get(index).split("/");
            String[] second = faces.get(index + 1).split("/");
            String[] third = faces.get(index + 2).split("/");
            String[] fourth = faces.get(index + 3).split("/");
            // OBJ indices are 1-based and each vertex takes three floats, so an entry "5/2/7"
            // gives position offset (5 - 1) * 3 = 12; indices above 32767 fail Short parsing with
            // a NumberFormatException.
            int position0 = (Short.valueOf(first[0]).shortValue() - 1) * 3;
            int position1 = (Short.valueOf(second[0]).shortValue() - 1) * 3;
            int position2 = (Short.valueOf(third[0]).shortValue() - 1) * 3;
            int position3 = (Short.valueOf(fourth[0]).shortValue() - 1) * 3;
            // Writes corners 0, 1, 2 then 0, 2, 3, two triangles sharing the quad's diagonal,
            // advancing offset by 18 for each quad.
            offset = copyScaledVertices(copyScaledVertices(copyScaledVertices(copyScaledVertices(copyScaledVertices(copyScaledVertices(offset, position0, positions), position1, positions), position2, positions), position0, positions), position2, positions), position3, positions);
        }
        int normalOffset = 0;
        for (int index = 0; index < faces.size(); index += 4) {
            String[] first = faces.get(index).split("/");
            String[] second = faces.get(index + 1).split("/");
            String[] third = faces.get(index + 2).split("/");
            String[] fourth = faces.get(index + 3).split("/");
            // The third slash field is the normal index, read with the same 1-based to
            // float-offset rule as the positions.
            int normal0 = (Short.valueOf(first[2]).shortValue() - 1) * 3;
            int normal1 = (Short.valueOf(second[2]).shortValue() - 1) * 3;
            int normal2 = (Short.valueOf(third[2]).shortValue() - 1) * 3;
            int normal3 = (Short.valueOf(fourth[2]).shortValue() - 1) * 3;
            // Uses the same corner order as the position pass, so the normal at each vertices slot
            // belongs to the position at the same scaledVertices slot.
            normalOffset = copyVertices(copyVertices(copyVertices(copyVertices(copyVertices(copyVertices(normalOffset, normal0, normals), normal1, normals), normal2, normals), normal0, normals), normal2, normals), normal3, normals);
        }
    }

    /**
     * Splits a face with five or more vertices into a fan of quads around its first vertex, always
     * adding entries in groups of four so the constructor's loops stay aligned. With five vertices
     * (six tokens) it adds (1, 2, 3, 4) and (1, 4, 5, 5), the last vertex repeated.
     */
    private static void addFaceIndices(String[] tokens, Vector<String> faces) {
        // The bound keeps two more tokens available per step; with seven tokens (six vertices) it
        // adds (1, 2, 3, 4) and (1, 4, 5, 6), then stops at i = 6.
        for (int i = 2; i + 1 < tokens.length; i += 2) {
            faces.add(tokens[1]);
            faces.add(tokens[i]);
            faces.add(tokens[i + 1]);
            faces.add(tokens[Math.min(i + 2, tokens.length - 1)]);
        }
    }

    /**
     * Same chaining contract as copyVertices, but writes into scaledVertices and divides each
     * coordinate by 50.
     */
    private int copyScaledVertices(int offset, int index, Vector<Float> values) {
        this.scaledVertices[offset] = values.get(index) / 50.0f;
        this.scaledVertices[offset + 1] = values.get(index + 1) / 50.0f;
        this.scaledVertices[offset + 2] = values.get(index + 2) / 50.0f;
        return offset + 3;
    }
}
