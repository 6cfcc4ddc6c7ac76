package com.talvaza.android.spacecadetdefenderhd;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * Contains build methods for wave patterns.
 * Each wave adds enemy groups to GameData.upcomingEvents.
 */
public final class LevelWaves {
    public static float PI = 3.14159F;
    // ===== Wave Build Methods =====
    public static void buildAlienGridWave() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // 32 must match the 4 x 8 aliens queued below.
        GameData.instance.totalAlienCount = 32;
        GameData.instance.alienCount = 32;

        // Randomly order the 4x8 grid positions
        int[] gridOrder = new int[GameData.instance.alienCount];
        for (int i = 0; i < GameData.instance.alienCount; i++) {
            gridOrder[i] = 0;
        }
        // Each index i goes into a slot that still holds 0. At step i at least 32 - i + 1 slots
        // still hold 0, so the retry loop below always finds one.
        for (int i = 0; i < GameData.instance.alienCount; i++) {
            int randSpot = rand.nextInt(GameData.instance.alienCount);
            while (gridOrder[randSpot] != 0) {
                randSpot = rand.nextInt(GameData.instance.alienCount);
            }
            gridOrder[randSpot] = i;
        }

        int orderIndex = 0;
        int alienX;
        int alienY = 700;

        for (int row = 0; row < 4; row++) {
            // X restarts each row. Columns run 840, 780, ..., 420 and rows run 700, 630, 560, 490.
            alienX = 840;

            for (int col = 0; col < 8; col++) {
                // ====== Alien definition: Alien3Yellow ======
                Sprite ef1 = new Sprite(4, "Alien3YellowF1", 0.5f, 0);
                Sprite ef2 = new Sprite(4, "Alien3YellowF2", 0.5f, 0);
                SpriteAnimation enemySprite = new SpriteAnimation();
                enemySprite.addFrame(ef1, 0.5f);
                enemySprite.addFrame(ef2, 0.5f);

                float bulletDist = distance(0, 800, alienX, alienY);
                float bulletAngle = EnemyWeapons.angleBetween(0, 800, alienX, alienY);
                // Every alien enters from (0, 800), the same point passed to GameObject below. The
                // first argument is a third of the distance from that point to the alien's grid
                // slot.
                BulletAI bulletAI = new BulletAI((int)(bulletDist / 3), bulletAngle, bulletDist, 0, 0);

                AlienHorizontalAI horzAI = new AlienHorizontalAI(60, 1, 8, 2);
                // Each alien's horizontal phase lasts 3 seconds per step of its gridOrder value,
                // plus 2. So gridOrder values 0..31 give 2..95 seconds, and a value of 5 gives 17
                // seconds. This sets the order in which aliens leave the grid.
                horzAI.setSecondsUntilFinished(3 * gridOrder[orderIndex] + 2);
                CircleAI circleAI = new CircleAI(60, 20, 20.0f, true, 8, 2);

                int dropType = pickWeightedIndex(70, 10, 5, 15);
                GameObject alien = new GameObject(0, 800, enemySprite, bulletAI, 4, 8, 0, 0, 30, dropType);
                alien.addAI(horzAI);
                addSideToSideMoves(alien, 10, 10, 300, 1, 0, 0);
                alien.addAI(circleAI);

                // All 32 aliens are queued for 3.0 seconds. Only the horizontal-phase lengths set
                // above stagger them.
                UpcomingEvent ev = new UpcomingEvent(alien, 3.0f, 0);
                GameData.instance.upcomingEvents.add(ev);

                alienX -= 60;
                orderIndex++;
            }

            alienY -= 70;
        }
    }
    public static void buildZigZagWaves() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // 52 = 2 super-waves x (14 blue + 10 yellow + 2 Alien6Yellow), one spawn call each.
        GameData.instance.totalAlienCount = 52;
        GameData.instance.alienCount = 52;

        float timeSpot = 3.0f;
        for (int superWave = 0; superWave < 2; superWave++) {
            // ====== Wave Vertical Group 1: Blue ======
            int alienY = 450;
            for (int row = 0; row < 2; row++) {
                int alienX = 425;
                // Blue slots run x = 425..845 in steps of 70, on rows y = 450 and 520.
                for (int col = 0; col < 7; col++) {
                    int startPos = rand.nextInt(100);
                    int entranceX;
                    int entranceY;
                    // startPos 67..99 enters from the top edge at a random x in 0..1279. 34..66
                    // enters just off the left side and 0..33 just off the right side, both at a
                    // random y in 250..749.
                    if (startPos > 66) {
                        entranceX = rand.nextInt(1280);
                        entranceY = 800;
                    } else if (startPos > 33) {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = -10;
                    } else {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = 1290;
                    }

                    float bDist = distance(entranceX, entranceY, alienX, alienY);
                    float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, alienX, alienY);
                    BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                    AlienHorizontalAI ahAI = new AlienHorizontalAI(0, 1, 0, 0);
                    int wr = rand.nextInt(5);
                    // wr (0..4) delays the spawn by wr seconds and shortens the horizontal phase
                    // by the same amount. Spawn delay plus phase is 5 seconds for every alien.
                    ahAI.setSecondsUntilFinished(5 - wr);
                    // The zigzag spans 125 px on either side of the alien's slot.
                    ZigZagAI zzAI = new ZigZagAI(30, 10, alienX - 125, alienX + 125, 1, 10);

                    ArrayList eAIs = new ArrayList<>();
                    eAIs.add(bAI);
                    eAIs.add(ahAI);
                    eAIs.add(zzAI);
                    int dropType = pickWeightedIndex(70, 10, 5, 15);
                    spawnFormation(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f},
                        2, 0.625f, 0, eAIs, entranceX, entranceY, 8, 0, 0, 20, dropType, timeSpot + wr, 0, false, false);

                    alienX += 70;
                }
                alienY += 70;
            }

            // ====== Wave Group 2: Yellow ======
            alienY = 600;
            for (int row = 0; row < 2; row++) {
                int alienX = 495;
                // Yellow slots run x = 495..775 in steps of 70, on rows y = 600 and 670.
                for (int col = 0; col < 5; col++) {
                    int startPos = rand.nextInt(100);
                    int entranceX;
                    int entranceY;
                    if (startPos > 66) {
                        entranceX = rand.nextInt(1280);
                        entranceY = 800;
                    } else if (startPos > 33) {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = -10;
                    } else {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = 1290;
                    }

                    float bDist = distance(entranceX, entranceY, alienX, alienY);
                    float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, alienX, alienY);
                    BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                    AlienHorizontalAI ahAI = new AlienHorizontalAI(0, 1, 0, 0);
                    int wr = rand.nextInt(5);
                    ahAI.setSecondsUntilFinished(5 - wr);
                    ZigZagAI zzAI = new ZigZagAI(30, 10, alienX - 125, alienX + 125, 1, 10);

                    ArrayList eAIs = new ArrayList<>();
                    eAIs.add(bAI);
                    eAIs.add(ahAI);
                    eAIs.add(zzAI);
                    int dropType = pickWeightedIndex(70, 10, 5, 15);
                    spawnFormation(new String[]{"Alien3YellowF1", "Alien3YellowF2"}, new float[]{0.5f, 0.5f},
                        2, 0.625f, 0, eAIs, entranceX, entranceY, 8, 0, 0, 20, dropType, timeSpot + wr, 0, false, false);

                    alienX += 70;
                }
                alienY += 70;
            }

            // ====== Boss Enemy: Alien6Yellow ======
            int bossX = 565;
            int bossY = 750;
            // Two Alien6Yellow enemies at x = 565 and 705, y = 750.
            for (int row = 0; row < 2; row++) {
                int startPos = rand.nextInt(100);
                int entranceX;
                int entranceY;
                if (startPos > 66) {
                    entranceX = rand.nextInt(1280);
                    entranceY = 800;
                } else if (startPos > 33) {
                    entranceY = rand.nextInt(500) + 250;
                    entranceX = -10;
                } else {
                    entranceY = rand.nextInt(500) + 250;
                    entranceX = 1290;
                }

                float bDist = distance(entranceX, entranceY, bossX, bossY);
                float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, bossX, bossY);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                AlienHorizontalAI ahAI = new AlienHorizontalAI(0, 1, 0, 0);
                int wr = rand.nextInt(5);
                ahAI.setSecondsUntilFinished(5 - wr);
                ZigZagAI zzAI = new ZigZagAI(22, 10, bossX - 125, bossX + 125, 7, 50);

                ArrayList eAIs = new ArrayList<>();
                eAIs.add(bAI);
                eAIs.add(ahAI);
                eAIs.add(zzAI);
                int dropType = pickWeightedIndex(70, 10, 5, 15);
                // Frame order is F1, F2, F3, F2, so F2 is listed twice on purpose.
                spawnFormation(new String[]{"Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f},
                    4, 0.6f, 0, eAIs, entranceX, entranceY, 8, 0, 0, 20, dropType, timeSpot + wr, 0, false, false);

                bossX += 140;
            }

            // The second super-wave starts at 35 seconds.
            timeSpot += 32;
        }
    }
    public static void buildPowerupStreamWave() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // Only the top alien counts. The 125 pickup objects queued below are not aliens.
        GameData.instance.totalAlienCount = 1;
        GameData.instance.alienCount = 1;

        float timeSpot = 4.0f;
        // 125 pickups 0.4 s apart, spawning from 4.0 to 53.6 seconds. timeSpot leaves the loop at
        // 54 and the alien follows at 56.
        for (int i = 0; i < 125; i++) {
            // Spawn x falls in 30..1249.
            int startX = rand.nextInt(1220) + 30;
            int powerupType = pickWeightedIndex(60, 25, 15, 0);

            BulletAI bAI = new BulletAI(200, 90.0f, 0, 0);
            SpriteAnimation sprPowerup = createPowerupAnimation(powerupType);
            GameObject powerup = new GameObject(startX, 778, sprPowerup, bAI, 7, 0, 0, 0, 0, powerupType);

            UpcomingEvent evb = new UpcomingEvent(powerup, timeSpot, 0);
            GameData.instance.upcomingEvents.add(evb);

            timeSpot += 0.4;
        }
        timeSpot += 2;

        // ====== Alien5Green (top alien) ======
        AlienHorizontalAI horzAI = new AlienHorizontalAI(180, 1, 1, 0, true);
        spawnSpriteGroup(new String[]{"Alien5GreenF1", "Alien5GreenF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f,
            0, null, horzAI, -3, 675, 0, 0, 0, 100, 3, timeSpot, 0, false, false);
        // This marker event shares the alien's spawn time.
        UpcomingEvent ev = new UpcomingEvent("topalien", timeSpot, 1);
        GameData.instance.upcomingEvents.add(ev);
    }
    public static void buildRingBulletWave() {
        showWaveBanner(1.0f);

        // 35 = 7 waves x 5 aliens.
        GameData.instance.totalAlienCount = 35;
        GameData.instance.alienCount = 35;

        float timeSpot = 3.0f;

        for (int waveCount = 0; waveCount < 7; waveCount++) {
            for (int row = 0; row < 5; row++) {
                float bDist = distance(-10, 700, 250, 700);
                float bAngle = EnemyWeapons.angleBetween(-10, 700, 250, 700);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                bAI.m_runOnce = true;
                int loopCount;
                // Only the first alien of each wave gets loopCount 9. The others get 1.
                if (row == 0)
                    loopCount = 9;
                else
                    loopCount = 1;

                // Every alien gets the same twelve BulletAI legs after its entry leg. Only
                // loopCount differs.
                BulletAI b1 = new BulletAI(200, 0.0f, 600.0f, loopCount, 30);
                BulletAI b2 = new BulletAI(200, 90.0f, 250.0f, loopCount, 30);
                BulletAI b3 = new BulletAI(200, 180.0f, 175.0f, loopCount, 30);
                BulletAI b4 = new BulletAI(200, 270.0f, 175.0f, loopCount, 30);
                BulletAI b5 = new BulletAI(200, 0.0f, 300.0f, loopCount, 30);
                BulletAI b6 = new BulletAI(200, 90.0f, 300.0f, loopCount, 30);
                BulletAI b7 = new BulletAI(200, 180.0f, 550.0f, loopCount, 30);
                BulletAI b8 = new BulletAI(200, 90.0f, 125.0f, loopCount, 30);
                BulletAI b9 = new BulletAI(200, 0.0f, 125.0f, loopCount, 30);
                BulletAI b10 = new BulletAI(200, 270.0f, 350.0f, loopCount, 30);
                BulletAI b11 = new BulletAI(200, 180.0f, 300.0f, loopCount, 30);
                BulletAI b12 = new BulletAI(200, 270.0f, 150.0f, loopCount, 30);

                ArrayList eAIs = new ArrayList<>();
                eAIs.add(bAI);
                eAIs.add(b1);
                eAIs.add(b2);
                eAIs.add(b3);
                eAIs.add(b4);
                eAIs.add(b5);
                eAIs.add(b6);
                eAIs.add(b7);
                eAIs.add(b8);
                eAIs.add(b9);
                eAIs.add(b10);
                eAIs.add(b11);
                eAIs.add(b12);
                int dropType = pickWeightedIndex(70, 10, 5, 15);
                String[] yellowFrames = {"Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2"};
                String[] frames = {"Alien6RedF1", "Alien6RedF2", "Alien6RedF3", "Alien6RedF2"};
                float[] frameTimes = {0.2f, 0.2f, 0.2f, 0.2f};
                // The first alien of each group is red, the rest are yellow
                if (row != 0) {
                    frames = yellowFrames;
                }
                spawnFormation(frames, frameTimes,
                    4, 0.5f, 0, eAIs, -10, 700, 10, 0, 0, 20, dropType, timeSpot, 0, false, false);

                // Aliens in a wave are 0.25 s apart, so a wave takes 1.25 s. Waves 0..3 are
                // followed by a 3 s gap and waves 4..6 by a 6 s gap. Waves start at 3, 7.25, 11.5,
                // 15.75, 20, 27.25 and 34.5 seconds.
                timeSpot += 0.25;
            }
            if (waveCount < 4) {
                timeSpot += 3;
            } else {
                timeSpot += 6;
            }
        }
    }
    public static void buildQuadAlienWave() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // 60 = 15 groups x 4 aliens.
        GameData.instance.totalAlienCount = 60;
        GameData.instance.alienCount = 60;

        int guideX;
        float timeSpot = 3.0f;
        for (int waveCount = 0; waveCount < 15; waveCount++) {
            int entrancePoint = rand.nextInt(100);
            int entranceY;
            int entranceX;
            if (entrancePoint > 66) {
                entranceY = 800;
                entranceX = rand.nextInt(1280);
            } else if (entrancePoint > 33) {
                entranceX = -10;
                entranceY = rand.nextInt(500) + 250;
            } else {
                entranceX = 1290;
                entranceY = rand.nextInt(500) + 250;
            }

            // guideX falls in 100..899 and guideY in 500..749.
            guideX = rand.nextInt(800) + 100;
            int guideY = rand.nextInt(250) + 500;

            // The four aliens take the corners of a 60 px square whose top-left corner is (guideX,
            // guideY). All four leave the same entrance point at the same time.
            for (int i = 0; i < 4; i++) {
                int nodeX = 0;
                int nodeY = 0;
                int linear = 0;
                if (i == 0) {
                    linear = 1;
                    nodeY = guideY;
                    nodeX = guideX;
                }
                if (i == 1) {
                    nodeY = guideY - 60;
                    linear = 1;
                    nodeX = guideX;
                }
                if (i == 2) {
                    nodeX = guideX + 60;
                    linear = 1;
                    nodeY = guideY;
                }
                if (i == 3) {
                    nodeX = guideX + 60;
                    linear = 1;
                    nodeY = guideY - 60;
                }

                float bDist = distance(entranceX, entranceY, nodeX, nodeY);
                float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, nodeX, nodeY);
                // The first argument is the entry distance divided by 1.5.
                BulletAI bAI = new BulletAI((int)(bDist / 1.5f), bAngle, bDist, 0, 0);

                AlienHorizontalAI ahAI = new AlienHorizontalAI(160, linear, 8, 20);

                spawnSpriteGroup(new String[]{"Alien3GreenF1", "Alien3GreenF2"}, new float[]{0.5f, 0.5f},
                    2, 0.6f, 0, bAI, ahAI, entranceX, entranceY, 2, 0, 0, 15, pickWeightedIndex(60, 10, 5, 25), timeSpot, -1, false, false);
            }

            // Groups spawn at 3, 7, ..., 59 seconds.
            timeSpot += 4;
        }
    }
    public static void buildZigZagFormationWave() {
        showWaveBanner(1.0f);

        // 54 = 2 sides x 3 formations x 9 aliens.
        GameData.instance.totalAlienCount = 54;
        GameData.instance.alienCount = 54;

        float leftSpawnTime = 3.0f;

        Sprite ref = new Sprite(4, "Alien6YellowF1", 0.5f, 0);
        // Offsets are in multiples of the sprite width W. Row 1 has two aliens at +/-0.75W. Row 2
        // has three at -1.5W, 0 and +1.5W. Row 3 has four at -2.5W, -0.75W, +0.75W and +2.5W.
        // xOffset and yTarget must stay the same length, 9, as the loop bound i < 9.
        float[] xOffset = {
            0 - ref.getWidth() * 0.75f,
            ref.getWidth() * 0.75f,
            0 - ref.getWidth() - (ref.getWidth() / 2),
            0,
            ref.getWidth() + (ref.getWidth() / 2),
            0 - ref.getWidth() - (ref.getWidth() / 2) - ref.getWidth(),
            0 - ref.getWidth() * 0.75f,
            ref.getWidth() * 0.75f,
            ref.getWidth() + (ref.getWidth() / 2) + ref.getWidth()
        };
        // Rows sit at 700, 700 - 10 - H and 700 - 20 - 2H, where H is the sprite height.
        float[] yTarget = {
            700,
            700,
            700 - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight()
        };
        // s only counts iterations, 0, 2 and 4, giving three left formations.
        for (int s = 0; s < 6; s += 2) {
            // left formation
            for (int i = 0; i < 9; i++) {
                Sprite ef1 = new Sprite(4, "Alien6YellowF1", 0.5f, 0);
                Sprite ef2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                Sprite ef3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0);
                Sprite ef4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                SpriteAnimation enemySprite = new SpriteAnimation();
                enemySprite.addFrame(ef1, 0.2f);
                enemySprite.addFrame(ef2, 0.2f);
                enemySprite.addFrame(ef3, 0.2f);
                enemySprite.addFrame(ef4, 0.2f);

                // The left formation zigzags 25 px left and 80 px right of its slot. The right
                // formation mirrors this with 80 px left and 25 px right.
                int leftEdge = (int)(320 + xOffset[i] - 25);
                int rightEdge = (int)(320 + xOffset[i] + 80);
                ZigZagAI zzAI = new ZigZagAI(88, 7, leftEdge, rightEdge, 8, 10);

                int spawnX = (int)(320 + xOffset[i]);
                int spawnY = (int)yTarget[i];
                float bDist = distance(0, 300, spawnX, spawnY);
                float bAngle = EnemyWeapons.angleBetween(0, 300, spawnX, spawnY);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);

                int dropType = pickWeightedIndex(60, 10, 5, 25);
                GameObject enemy = new GameObject(0, 300, enemySprite, bAI, 4, 8, 0, 0, 20, dropType);
                enemy.addAI(zzAI);
                UpcomingEvent e = new UpcomingEvent(enemy, leftSpawnTime, 0);
                GameData.instance.upcomingEvents.add(e);
            }
            // All nine aliens of a formation share one spawn time. Left formations spawn at 3, 23
            // and 43 seconds.
            leftSpawnTime += 20;
        }

        // right formation
        float rightSpawnTime = 3.0f;
        for (int s = 1; s < 6; s += 2) {
            for (int i = 0; i < 9; i++) {
                Sprite ef1 = new Sprite(4, "Alien6YellowF1", 0.5f, 0);
                Sprite ef2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                Sprite ef3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0);
                Sprite ef4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                SpriteAnimation enemySprite = new SpriteAnimation();
                enemySprite.addFrame(ef1, 0.2f);
                enemySprite.addFrame(ef2, 0.2f);
                enemySprite.addFrame(ef3, 0.2f);
                enemySprite.addFrame(ef4, 0.2f);

                int leftEdge = (int)(960 + xOffset[i] - 80);
                int rightEdge = (int)(960 + xOffset[i] + 25);
                ZigZagAI zzAI = new ZigZagAI(88, 7, leftEdge, rightEdge, 8, 10);

                int spawnX = (int)(960 + xOffset[i]);
                int spawnY = (int)yTarget[i];
                float bDist = distance(1280, 300, spawnX, spawnY);
                float bAngle = EnemyWeapons.angleBetween(1280, 300, spawnX, spawnY);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);

                int dropType = pickWeightedIndex(60, 10, 5, 25);
                GameObject enemy = new GameObject(1280, 300, enemySprite, bAI, 4, 8, 0, 0, 20, dropType);
                enemy.addAI(zzAI);
                UpcomingEvent e = new UpcomingEvent(enemy, rightSpawnTime, 0);
                GameData.instance.upcomingEvents.add(e);
            }
            rightSpawnTime += 20;
        }
    }
    public static void buildHorizontalRowWave() {
        showWaveBanner(1.0f);

        // 180 = 3 passes x 15 aliens x 4 lanes.
        GameData.instance.totalAlienCount = 180;
        GameData.instance.alienCount = 180;

        float timeSpot = 3f;
        int count;
        int i;
        int aimX;
        for (count = 0; count < 3; count++) {
            aimX = 60;
            // aimX runs 60..900 in steps of 60. Each lane's 15 aliens spawn together and spread
            // across these targets.
            for (i = 0; i < 15; i++) {
                // Lanes alternate entry sides. y = 650 and 570 enter from the left, y = 610 and
                // 530 from the right.
                BulletAI bai = createAimedBullet(-10, 650, aimX, 650, 2);
                AlienHorizontalAI ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, -10, 650, 0, 0, 0, 5, pickWeightedIndex(60, 10, 5, 25), timeSpot, 0, false, false);

                bai = createAimedBullet(1290, 610, aimX, 610, 2);
                ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3YellowF1", "Alien3YellowF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, 1290, 610, 0, 0, 0, 5, pickWeightedIndex(60, 10, 5, 25), timeSpot, 0, false, false);

                bai = createAimedBullet(-10, 570, aimX, 570, 2);
                ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3GreenF1", "Alien3GreenF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, -10, 570, 0, 0, 0, 5, pickWeightedIndex(60, 10, 5, 25), timeSpot, 0, false, false);

                bai = createAimedBullet(1290, 530, aimX, 530, 2);
                ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, 1290, 530, 0, 0, 0, 5, pickWeightedIndex(60, 10, 5, 25), timeSpot, 0, false, false);

                aimX += 60;
            }

            // Passes spawn at 3, 18 and 33 seconds.
            timeSpot += 15;
        }
    }

	/**
	 * Schedules the text banner and sound at time 3, the boss at 6 and power-ups from 13 onward;
	 * all times share one clock.
	 */
	public static void scheduleWarningWave()
	{
		// a special wave that warns the player that danger is incoming
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		// set up 2 items that will help show the warning
		// 1. item that shows up quickly and then disappears
		GameData.instance.totalAlienCount = 1;
		GameData.instance.alienCount = 1;

		RemovesItselfAI ri = new RemovesItselfAI(2.0f, 0);
		SpriteText dangerText = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
		dangerText.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
		GameObject warningObject = new GameObject(335.0f, 450.0f, dangerText, ri);
		UpcomingEvent t = new UpcomingEvent(warningObject, 3.0f, 0);
		// The text and the sound get the same offset, so they stay in step; change both together.
		t.m_timePassedSoFar = -2;
		GameData.instance.upcomingEvents.add(t);

		// 2. sound to indicate there is danger		
		UpcomingEvent soundEvent = new UpcomingEvent("moment4", 3.0f, 1);
		soundEvent.m_timePassedSoFar = -2;
		GameData.instance.upcomingEvents.add(soundEvent);

		// The boss comes in 3 after the warning events scheduled at 3, which puts it at 6.
		float startTimeOfSection = 3 + 3;

		// boss formation
		{
			float movetiming[] = { 0.5f, 0.5f };			// used for flashing image
			String imagename[] = { "Alien4PurpleF1", "Alien4PurpleF2" };

			// set up the boss
			ArrayList<ObjectBehavior> bossAI = new ArrayList<ObjectBehavior>();
			{
				// move the boss down into place
				float gotothatplace = distance(640,800, 640,650);
				float angle = EnemyWeapons.angleBetween(640,800, 640,650);

				// The drop is from y 800 to 650, which is 150, and the first argument is (int)(150
				// / 2) = 75.
				BulletAI bai = new BulletAI((int)(gotothatplace / 2), angle, gotothatplace, 0, 0);
				bai.m_runOnce = true;
				bossAI.add(bai);

				// distance along half of a circle with a radius of 250
				float circumference = 2 * PI * 250;
				float totaldistance = circumference * 0.5f;

				int bulletType = 12;
				int firePercentage = 125;

				// move out by the circle radius
				bossAI.add(new BulletAI(120, 0, 250, bulletType, firePercentage));

				// circular move that shoots
				CircleAI m1 = new CircleAI(120, 0, 250, true, totaldistance, bulletType, firePercentage);
				m1.setInitialQuadrant(0);
				bossAI.add(m1);

				// shoot straight for a while
				bossAI.add(new BulletAI(120,0,125,bulletType,firePercentage));

				// shoot to 1 sides for a while
				bossAI.add(new BulletAI(240,90, 450, bulletType,firePercentage)); 

				// shoot straight for a while
				bossAI.add(new BulletAI(240,0,125,bulletType,firePercentage));

				// shoot to the other side for a while
				bossAI.add(new BulletAI(240,270, 450, bulletType,firePercentage));

				int degreeoffsets[] = {-25, -20, -15, -10, -5, 0, 5, 10, 15, 20, 25};
				// spread of shots a little to the left and right
				Shooting1AI shoot = new Shooting1AI(1.0f, 0.1f, degreeoffsets, true, "EnemyBullet4Red", 0.375f, 240, 1, 0, -60, -999, -999, 7);
				bossAI.add(shoot);
			}

			// spawn a formation
			spawnFormation(imagename, movetiming, 2, 1.5f, 0.0f, 
					bossAI, 640 /* start x */, 800 /* start y */, 750,
					0, 0, 100, 3, startTimeOfSection, 0, false, true);
		}
		// Power-ups start at 6 + 7 = 13.
		startTimeOfSection += 7;

		// power-ups after a short time
		{
			// scatter power-ups around the map entering from the top
			for (int i=0;i<5;i++)
			{
				// nextInt's bound is exclusive, so x falls in 20..1259.
				int xrandom = itemRandom.nextInt(1240)+20;
				// set up AI
				BulletAI cAI = new BulletAI(200, 90, 0, 0);

				SpriteAnimation spriteAnim = createPowerupAnimation(2);
				GameObject obj = new GameObject(xrandom, 775.0f, spriteAnim, cAI, 7, 0, 0, 0, 0, 2);
				UpcomingEvent t2 = new UpcomingEvent(obj, startTimeOfSection, 0);									
				GameData.instance.upcomingEvents.add(t2);
				// The five power-ups arrive at 13, 23, 33, 43 and 53.
				startTimeOfSection += 10;
			}

			// x falls in 100..1179; this last power-up uses a fixed time of 55, not
			// startTimeOfSection.
			int xrandom = itemRandom.nextInt(1080)+100;
			// set up AI
			BulletAI cAI = new BulletAI(180, 90, 0, 0);

			SpriteAnimation spriteAnim = createPowerupAnimation(5);
			GameObject obj = new GameObject(xrandom, 778, spriteAnim, cAI, 7, 0, 0, 0, 100, 5);
			UpcomingEvent t2 = new UpcomingEvent(obj, 55.0f, 0);									
			GameData.instance.upcomingEvents.add(t2);
		}
	}

	public static void scheduleSpiralWave()
	{
		// aliens that bounce around the screen with smaller aliens circling them
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		float timeToSpawn = 3.0f;

		final int spiralCount = 10;
		final int spiralItemCount = 4;
		// Each spiral is one bouncing alien plus the 3 that circle it, so 10 * 4 = 40; keep this
		// in step with both counts.
		GameData.instance.totalAlienCount = spiralCount*spiralItemCount;
		GameData.instance.alienCount = spiralCount*spiralItemCount;

		// size reference for the circling aliens
		Sprite bigAlienPic = new Sprite(4, "Alien4GreenF1", 0.5f, 0.0f);

		for (int i=0;i<spiralCount;i++)
		{
			Sprite alien1 = new Sprite(4, "Alien6YellowF1", 0.375f, 0.0f);
			Sprite alien2 = new Sprite(4, "Alien6YellowF2", 0.375f, 0.0f);
			Sprite alien3 = new Sprite(4, "Alien6YellowF3", 0.375f, 0.0f);
			Sprite alien4 = new Sprite(4, "Alien6YellowF2", 0.375f, 0.0f);

			// set up the animation for the alien to flap his wings
			SpriteAnimation alienAnim1 = new SpriteAnimation();
			alienAnim1.addFrame(alien1, 0.15f); 
			alienAnim1.addFrame(alien2, 0.15f); 
			alienAnim1.addFrame(alien3, 0.15f); 
			alienAnim1.addFrame(alien4, 0.15f); 

			// margin that keeps the alien and its circling aliens inside the screen
			int area = bigAlienPic.getWidth() + alien1.getHeight();

			boolean relativeBounds = false;
			// Even spirals turn at 120..149 and odd ones at 30..59.
			int startAngle = ((i%2 == 0) ? 120 : 30) + itemRandom.nextInt(30);
			GameObject shooter = null;
			ReflectiveAI bounceAI = new ReflectiveAI(150, startAngle,
							768 - area, area + 250, area, 1280 - area, 
							relativeBounds, 0.0f, 16, 75);
			// Even spirals start in the right half and odd ones in the left. nextInt throws if 640
			// - area is not positive, so the sprites must stay smaller than that.
			int initialX = (i%2 == 0) ? 640 + itemRandom.nextInt(640-area) : 640 - itemRandom.nextInt(640-area); 
			GameObject alienObj = shooter = new GameObject(initialX, 700.0f, alienAnim1, 
						bounceAI, 4, 5, 0, 0, 100, 1); 

			UpcomingEvent t = new UpcomingEvent(alienObj, timeToSpawn, 0);
			GameData.instance.upcomingEvents.add(t);

			// From here area is the circle radius base: the larger side of the bouncing alien,
			// plus 10 below.
			area = Math.max(alienObj.getWidth(), alienObj.getHeight());

			for (int j=0;j<3;j++)
			{
				// spread out over the circle
				// set up AI
				CircleAroundObjectAI cAI = new CircleAroundObjectAI(3.0f, area + 10, i%2 == 0, shooter,0,0);
				// The start fractions are 1/3, 2/3 and 1, which spaces the three evenly round the
				// circle.
				cAI.setStartFraction((float)(j+1)/(float)3);

				Sprite orbiterFrame1 = new Sprite(4, "Alien4GreenF1", 0.5f, 0.0f); 
				Sprite orbiterFrame2 = new Sprite(4, "Alien4GreenF2", 0.5f, 0.0f);

				// set up the animation for the defender
				SpriteAnimation orbiterAnim = new SpriteAnimation();
				orbiterAnim.addFrame(orbiterFrame1, 0.5f);
				orbiterAnim.addFrame(orbiterFrame2, 0.5f);

				GameObject obj = new GameObject(1.0f, 1.0f, orbiterAnim, cAI, 4, 1000000, 0, 0, 0, 0);
				// each one leaves in its own direction
				int degrees;
				// The three circling aliens leave at 0, 180 and 270 degrees.
				if (j == 0) degrees = 0;
				else if (j == 1) degrees = 180;
				else degrees = 270;
				obj.addAI(new BulletAI(150, degrees, 2500,0,0));
				UpcomingEvent t2 = new UpcomingEvent(obj, timeToSpawn, 0);
				GameData.instance.upcomingEvents.add(t2);
			}

			timeToSpawn += 5;
		}
	}

	public static void scheduleAsteroidWave()
	{
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		final int asteroidCount = 30;
		// the asteroids and the 10 shooters after them
		GameData.instance.totalAlienCount = 40;
		GameData.instance.alienCount = 40;

		int timeToSpawn = 3;
		for (int i=0;i<asteroidCount;i++)
		{
			// The asteroid images cycle through Asteroid1, Asteroid2 and Asteroid3.
			String asteroid = "Asteroid" + Integer.toString((i%3)+1);
			DebugLog.log("HI ALEX", asteroid);
			float sizes[] = {0.375f, 0.425f, 0.5f, 0.575f, 0.625f};			
			final float s = sizes[itemRandom.nextInt(5)];
			Sprite asteroidFrame = new Sprite(4, asteroid, s, 0.0f);

			SpriteAnimation asteroidAnim = new SpriteAnimation();
			asteroidAnim.addFrame(asteroidFrame, 0.05f);
			// Odd asteroids spin at +2 and even ones at -2.
			final float rotation = ((i%2) > 0) ? 2.0f : -2.0f;
			asteroidAnim.setRotationIncrement(rotation);

			BulletAI aAI = new BulletAI(88, 90, 575, 0, 0);
			// remove it after a while
			RemovesItselfAI killer = new RemovesItselfAI(15.0f, 0, true, true);
			// nextInt(1000) + 10 gives 10..1009.
			float asteroidX = itemRandom.nextInt(1000)+10;
			GameObject asteroid1Obj = new GameObject(asteroidX, 750, asteroidAnim, aAI, 4, 1, 0, 0, 0, 0);
			asteroid1Obj.addAI(killer);
			UpcomingEvent asteroidEvent = new UpcomingEvent(asteroid1Obj, timeToSpawn, 0);									
			GameData.instance.upcomingEvents.add(asteroidEvent);

			// The asteroids arrive at 3, 5, ..., 61, which leaves timeToSpawn at 63 after the
			// loop.
			timeToSpawn += 2;
		}

		// spread the shooters over a tenth of the asteroid time
		timeToSpawn /= 10;

		int shooterCount = 10;
		final int xpos[] = {160,1120,320,960,640};

		// By integer division 63 / 10 = 6, so the shooters arrive at 5, 11, ..., 59 and overlap
		// the asteroids.
		int shooterInterval = timeToSpawn;
		timeToSpawn = 5;
		for (int i=0;i<shooterCount;i++)
		{
			// set up AI
			boolean clockwise = (i%2) > 0;						
			CircleAI cAI = new CircleAI(88, 12, 20.0f, clockwise, 8, 10);

			String names[] = { "Alien4PurpleF1", "Alien4PurpleF2" };
			float times[] = { 0.5f, 0.5f };

			final int dropType = pickWeightedIndex(60, 10, 5, 25);
			spawnSpriteGroup(names, times, 2, 0.5f, 0.0f, 
					null, cAI, xpos[i % 5], 768, 5, 0, 0, 75, dropType, timeToSpawn, 0, false, false);

			timeToSpawn += shooterInterval;
		}
	}

	public static void scheduleBossWave()
	{
		Random itemRandom = new Random();
		showWaveBanner(1.0f);

		// One boss, 5 inner aliens and 5 outer aliens around each inner one (25). The power-ups
		// are not counted.
		GameData.instance.alienCount = 1 + 5 + 25;
		GameData.instance.totalAlienCount = GameData.instance.alienCount;

		float timeToSpawn = 3.0f;

		final int statusCount = 5;
		for (int i=0;i<statusCount;i++)
		{
			// The range is 5..1259, since the nextInt bound is exclusive.
			int xrandom = itemRandom.nextInt(1255) + 5;
			// set up AI
			BulletAI cAI = new BulletAI(200, 90, 0, 0);

			SpriteAnimation spriteAnim = createPowerupAnimation(4);
			GameObject obj = new GameObject(xrandom, 778, spriteAnim, cAI, 7, 0, 0, 0, 100, 4);
			UpcomingEvent t = new UpcomingEvent(obj, timeToSpawn, 0);									
			GameData.instance.upcomingEvents.add(t);
			timeToSpawn += 1;
		}		
		// The power-ups arrive at 3..7, so the boss group spawns at 8 + 2 = 10.
		timeToSpawn += 2;

		// create the boss with the little aliens following
		RectangleAI ai = new RectangleAI(50, 63, 500, true, 17, 150, false);

		// Define alien animation
		// Red alien flapping his wings
		Sprite alien1 = new Sprite(4, "Alien6RedF1", 0.625f, 0.0f);
		Sprite alien2 = new Sprite(4, "Alien6RedF2", 0.625f, 0.0f);
		Sprite alien3 = new Sprite(4, "Alien6RedF3", 0.625f, 0.0f);
		Sprite alien4 = new Sprite(4, "Alien6RedF2", 0.625f, 0.0f);

		// set up the animation for the alien to flap his wings
		SpriteAnimation alienAnim = new SpriteAnimation();
		alienAnim.addFrame(alien1, 0.15f); 
		alienAnim.addFrame(alien2, 0.15f); 
		alienAnim.addFrame(alien3, 0.15f); 
		alienAnim.addFrame(alien4, 0.15f); 

		final int bossDropType = pickWeightedIndex(60, 10, 5, 25);
		GameObject alienObj = new GameObject(328, 500, alienAnim, 
				ai, 4, 50, 0, 0, 100, bossDropType); // world coordinates

		UpcomingEvent t = new UpcomingEvent(alienObj, timeToSpawn, 0);									
		GameData.instance.upcomingEvents.add(t);

		final int innerAliens = 5;
		final int outerAliens = 5;
		for (int i=0;i<innerAliens;i++)
		{
			// spread out over the circle
			// set up AI
			CircleAroundObjectAI cAI = new CircleAroundObjectAI(8, (float)(alienObj.getWidth() * 2.5), true, alienObj, 8, 7);
			// The start fractions are 0.2, 0.4, ..., 1.0, spread evenly.
			cAI.setStartFraction((float)(i+1) / (float)innerAliens);

			ReflectiveAI refl = new ReflectiveAI(50, itemRandom.nextInt(360),
					20, 20, 25, 25,
					true, 0.0f,8,20);

			Sprite innerFrame1 = new Sprite(4, "Alien4PurpleF1", 0.5f, 0.0f);
			Sprite innerFrame2 = new Sprite(4, "Alien4PurpleF2", 0.5f, 0.0f);

			// set up the animation for the defender
			SpriteAnimation innerAnim = new SpriteAnimation();
			innerAnim.addFrame(innerFrame1, 0.5f);
			innerAnim.addFrame(innerFrame2, 0.5f);

			final int innerDropType = pickWeightedIndex(60, 10, 5, 25);
			GameObject obj = new GameObject(1.0f, 1.0f, innerAnim, cAI, 4, 18, 0, 0, 55, innerDropType);
			obj.addAI(refl);
			UpcomingEvent t2 = new UpcomingEvent(obj, timeToSpawn, 0);
			GameData.instance.upcomingEvents.add(t2);

			// now around each of those, spawn 5 more
			for (int j=0;j<outerAliens;j++)
			{
				// spread out over the circle
				// set up AI
				float radiussize = 1.5f * obj.getWidth();
				CircleAroundObjectAI cAIOut = new CircleAroundObjectAI(5, radiussize, true, obj, 8, 7);
				cAIOut.setStartFraction((float)(j+1) / (float)outerAliens);				

				ReflectiveAI refl2 = new ReflectiveAI( 50, itemRandom.nextInt(360),
						20, 20, 25, 25, 
						true, 
						0.0f, 8, 20);				

				Sprite outerFrame1 = new Sprite(4, "Alien4BlueF1", 0.5f, 0.0f);
				Sprite outerFrame2 = new Sprite(4, "Alien4BlueF2", 0.5f, 0.0f);

				// set up the animation for the defender
				SpriteAnimation outerAnim = new SpriteAnimation();
				outerAnim.addFrame(outerFrame1, 0.5f);
				outerAnim.addFrame(outerFrame2, 0.5f);

				final int outerDropType = pickWeightedIndex(60, 10, 5, 25);
				GameObject obj2 = new GameObject(1.0f, 1.0f, outerAnim, cAIOut, 4, 8, 0, 0, 55, outerDropType); // world coordinates
				obj2.addAI(refl2);
				UpcomingEvent t3 = new UpcomingEvent(obj2, timeToSpawn, 0);
				GameData.instance.upcomingEvents.add(t3);
			}
		}
	}

	public static void scheduleGreenGridWave()
	{
		Random itemRandom = new Random();
		showWaveBanner(2.0f);

		float deltaY = 4.0f; 
		// Four groups of 10 crossing aliens plus 8 asteroids.
		GameData.instance.totalAlienCount = 48;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		// sets of 10 flying across horizontally from alternating sides
		for (int i=0;i<4;i++)
		{
			for (int j=0;j<10;j++)
			{
				AlienHorizontalAI ai;
				int initialX;
				int initialY = 735;
				// Odd j enters from the left at y 735 and even j from the right at 690.
				if (j % 2 > 0) 
				{
					ai = new AlienHorizontalAI(200, 1, 9, 7);
					initialX = 0;
				}
				else 
				{
					ai = new AlienHorizontalAI(200, -1, 9, 7);
					initialX = 1280; // slide from right to left	
					initialY = 690;
				}

				// pick a random drop type
				final int dropType = pickWeightedIndex(60, 10, 5, 25);
				String names[] = { "Alien4GreenF1", "Alien4GreenF2" };
				float times[] = { 0.5f, 0.5f };
				spawnSpriteGroup(names, times, 2, 0.5f, 0.0f, null, ai, initialX, initialY, 7, 0, 0, 25, dropType, deltaY, 0, false, false);
				// deltaY is used as a spawn time. Each left/right pair shares a time, then the
				// next pair comes 0.5 later.
				if (j % 2 > 0) 
					deltaY += 0.5f;
			}

			// now space out the next one from the next
			deltaY += 15;
		}

		// Each group adds 2.5 + 15 = 17.5, so deltaY ends at 4 + 4 * 17.5 = 74. Then 74 - 11 = 63,
		// and (int)63 / 8 = 7.
		deltaY = (deltaY - 11);
		int deltaTime = (int)deltaY / 8;
		deltaY = 4;		

		// straight towards the player
		for (int i=0;i<8;i++)
		{
			BulletAI myAI = new BulletAI(50, 90, 0, 0); // straight down AI
			final int dropType = pickWeightedIndex(60, 10, 5, 25);

			// Define alien animation
			Sprite asteroidFrame = new Sprite(4, "Asteroid1", 0.5f, 0.0f);
			SpriteAnimation asteroidAnim = new SpriteAnimation();
			asteroidAnim.addFrame(asteroidFrame, 0); 
			final float rotation = ((i % 2) > 0) ? 1.0f : -1.0f;
			asteroidAnim.setRotationIncrement(rotation); 

			// nextInt(500) gives 0..499. Negating on even i puts even asteroids at x 141..640 and
			// odd ones at 640..1139.
			int xOffset = itemRandom.nextInt(500);
			if ((i % 2) == 0) xOffset *= -1;	
			GameObject asteroidObj = new GameObject(640 + xOffset, 768.0f, asteroidAnim, 
					myAI, 4, 10, 0, 0, 25, dropType); // world coordinates

			// The asteroids arrive at 4, 11, ..., 53.
			UpcomingEvent t2 = new UpcomingEvent(asteroidObj, deltaY, 0);
			GameData.instance.upcomingEvents.add(t2);
			deltaY += deltaTime;
		}
	}

	public static void scheduleHexWave()
	{	
		// groups of circling aliens coming down from the top
		showWaveBanner(2.0f);

		// Six groups of 5 aliens each.
		GameData.instance.totalAlienCount = 30;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		// the last 3 come in together, late
		float hexX[] = new float[6];
		float hexY[] = new float[6];
		float hexT[] = new float[6];
		for (int i=3;i<6;i++)
		{
			// This gives x = 168, 594 and 1020 for indexes 3..5; these must be set before indexes
			// 0..2, which are derived from them.
			hexX[i] = 426 * (i - 3) + (426/2) - 45;
			hexY[i] = 768;
			hexT[i] = 31;
		}

		// now these 2 on the top are the hexagon points
		hexX[2] = hexX[3] + (426/2);
		hexY[2] = 768;
		hexT[2] = 18;

		hexX[1] = hexX[4] + (426/2);
		hexY[1] = 768;
		hexT[1] = 18;


		// now this last one half way between
		hexX[0] = hexX[4];
		hexY[0] = 768;
		// Groups arrive at 5 (index 0), 18 (indexes 1 and 2) and 31 (indexes 3 to 5).
		hexT[0] = 5;

		float radius = 45;
		for (int j=0;j<6;j++)
		{
			// The angle is always 0 here, so every group starts 45 to the right of its point at
			// the same height.
			float xpos = (float)(hexX[j] + radius * Math.cos((0 * j * PI) / 180));
			float ypos = (float)(hexY[j] + radius * Math.sin((0 * j * PI) / 180));
			float timing = hexT[j];
			for (int g=0;g<5;g++)
			{		
				// set up AI
				CircleAI cAI = new CircleAI(100, 10,  radius, true, 12, 15);

				Sprite alien1 = new Sprite(4, "Alien4RedF1", 0.5f, 0.0f); 
				Sprite alien2 = new Sprite(4, "Alien4RedF2", 0.5f, 0.0f);

				// set up the animation for the defender
				SpriteAnimation alienAnim = new SpriteAnimation();
				alienAnim.addFrame(alien1, 0.5f);
				alienAnim.addFrame(alien2, 0.5f);

				final int dropType = pickWeightedIndex(60, 10, 5, 25);
				GameObject obj = new GameObject(xpos, ypos, alienAnim, cAI, 4, 15, 0, 0, 25, dropType);
				UpcomingEvent t2 = new UpcomingEvent(obj, timing, 0);
				GameData.instance.upcomingEvents.add(t2);
				// Aliens in a group enter 0.5 apart.
				timing += 0.5f;
			}
		}		
	}

	public static void scheduleRingWave()
	{
		// a red alien with rings of smaller aliens circling it
		showWaveBanner(1.0f);
		// The red alien plus 3 rings of 8.
		GameData.instance.totalAlienCount = 25;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		final Sprite red1 = new Sprite(4, "Alien6RedF1", 0.5f, 0.0f);
		final Sprite red2 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);
		final Sprite red3 = new Sprite(4, "Alien6RedF3", 0.5f, 0.0f);
		final Sprite red4 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);

		// set up the animation to flap his wings
		SpriteAnimation redAlienAnim = new SpriteAnimation();
		redAlienAnim.addFrame(red1, 0.15f);
		redAlienAnim.addFrame(red2, 0.15f);
		redAlienAnim.addFrame(red3, 0.15f);
		redAlienAnim.addFrame(red4, 0.15f);

		ReflectiveAI ai = new ReflectiveAI(125, 160, 550, 450, 235, 1045, false /* relative */, 0, 17, 100);

		GameObject alienObj = new GameObject(640.0f, 555.0f, redAlienAnim, 
				ai, 4, 50, 0, 0, 100, 3); // world coordinates
		UpcomingEvent t = new UpcomingEvent(alienObj, 3.0f, 0);									
		GameData.instance.upcomingEvents.add(t);

		// set up the big ones on the circle
		int alienSize = Math.max(alienObj.getWidth(), alienObj.getHeight());

		// start position of each ring on the circle
		float timings[] = new float[3];
		for (int i=0;i<timings.length;i++)
		{
			// The three starts are 1/3, 2/3 and 1.0.
			timings[i] = (float)((i+1) * 120 / 360.0);
		}

		// now spawn shooting aliens around it, each one a ring further out
		int aliensOnEach = 8;
		int bulletType = 1;

		for (int i=0;i<timings.length;i++)
		{
			// radius and timingoff restart for every ring.
			float radius = 0;
			float timingoff = 0.0f;;
			float timing = timings[i];
			for (int j=0;j<aliensOnEach;j++)
			{
				// each ring further out uses a smaller alien
				float scale = (float)(0.35 - j * 0.03);
				Sprite shootAlien1 = new Sprite(4, "Alien4RedF1", scale, 0.0f);
				Sprite shootAlien2 = new Sprite(4, "Alien4RedF2", scale, 0.0f);
				SpriteAnimation shootAlienAnim = new SpriteAnimation();
				shootAlienAnim.addFrame(shootAlien1, 0.5f);
				shootAlienAnim.addFrame(shootAlien2, 0.5f);

				// get size of the larger alien
				if (radius == 0)
				{
					// larger than the largest ship
					radius = alienSize + 2.5f;
				}
				else
				{
					// go out a little more than the last one
					radius = (float)(shootAlien1.getWidth() + 2.5 + radius);
				}				
				CircleAroundObjectAI cAIAroundBig1 = new CircleAroundObjectAI(3, radius, true, alienObj, bulletType, 15);
				timingoff = (float)(timing + j * 0.03);
				// Wraps back into 0..1, so the third ring's 1.03 becomes 0.03; exactly 1.0 is
				// kept.
				if (timingoff > 1.0) timingoff -= 1.0;
				cAIAroundBig1.setStartFraction(timingoff);

				// set up the object
				final int dropType = pickWeightedIndex(60, 10, 5, 25);
				GameObject obj = new GameObject(1.0f, 1.0f, shootAlienAnim, cAIAroundBig1, 4, 15, 0, 0, 25, dropType);
				// in straight lines, up or down
				BulletAI bullet = new BulletAI(150, (j % 2 == 0) ? 0 : 180, 2500, 8, 50); // fire in that direction
				obj.addAI(bullet);

				// spawn together with the alien in the center
				UpcomingEvent t2 = new UpcomingEvent(obj, 3.0f, 0);
				GameData.instance.upcomingEvents.add(t2);
			}
		}
	}

	public static void scheduleParabolaWave()
	{
		// aliens that move along parabolas from one side to the other and back
		showWaveBanner(1.0f);
		// 3 groups of 7.
		GameData.instance.totalAlienCount = 21;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;

		float timeStart = 3;
		for (int i=0;i<3;i++)
		{
			for (int j=0;j<7;j++)
			{
				boolean side = (j % 2) == 0;
				Sprite alien1, alien2, alien3, alien4;
				if (side)
				{
					alien1 = new Sprite(4, "Alien6RedF1", 0.5f, 0.0f);
					alien2 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);
					alien3 = new Sprite(4, "Alien6RedF3", 0.5f, 0.0f);
					alien4 = new Sprite(4, "Alien6RedF2", 0.5f, 0.0f);
				}
				else
				{
					alien1 = new Sprite(4, "Alien6YellowF1", 0.5f, 0.0f);
					alien2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0.0f);
					alien3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0.0f);
					alien4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0.0f);
				}

				// set up the animation to flap his wings
				SpriteAnimation alienAnim = new SpriteAnimation();
				alienAnim.addFrame(alien1, 0.15f);
				alienAnim.addFrame(alien2, 0.15f);
				alienAnim.addFrame(alien3, 0.15f);
				alienAnim.addFrame(alien4, 0.15f);

				// the screen width is split into 4 parabolas for one side and 3 for the other
				int bullets = (side) ? 4 : 3;
				// Each arc spans the screen width less one alien width, split evenly; for a width
				// of 64 and 4 arcs that is 1216 / 4 = 304.
				int add = (int)((1280 - alien1.getWidth()) / bullets);
				int direction = (side) ? 1 : -1;
				// start at the left or the right edge
				int xpos = (int)((side) ? (alien1.getWidth() / 2.0) : 1280.0 - (alien1.getWidth() / 2.0)); 
				int ypos = (side) ? 575 : 475;
				int speed = (side) ? 100 : 150;

				// first set up the parabolas
				ArrayList<ObjectBehavior> straightParabolas = new ArrayList<ObjectBehavior>(bullets);								
				for (int k=0;k<bullets;k++)
				{		
					// The outgoing arcs use 250 and the return arcs use ypos, which is 575 or 475.
					ParabolaAI pAI = new ParabolaAI(add, 250, speed, 0, direction, 1, 8, 5);
					straightParabolas.add(pAI);
				}

				// set up the parabolas that go back the other way
				ArrayList<ObjectBehavior> centralParabolas = new ArrayList<ObjectBehavior>(bullets);								
				for (int k=0;k<bullets;k++)
				{		
					ParabolaAI pAI2 = new ParabolaAI(add, ypos, speed, 0, direction*-1, 1, 8, 5);
					centralParabolas.add(pAI2);
				}

				// The constructor takes the first outgoing arc. The rest are added after it, and
				// the return arcs come last, so all outgoing arcs come before any return arc.
				GameObject alienObj = new GameObject(xpos, 731.0f, alienAnim, 
						straightParabolas.get(0), 4, 20, 0, 0, 50, 2); // world coordinates
				// add the rest
				for (int k=1;k<bullets;k++)
				{
					alienObj.addAI(straightParabolas.get(k));
				}
				for (int k=0;k<bullets;k++)
				{
					alienObj.addAI(centralParabolas.get(k));
				}

				UpcomingEvent t = new UpcomingEvent(alienObj, timeStart, 0);									
				GameData.instance.upcomingEvents.add(t);

				// Aliens in a group are 0.15 apart, and groups are 2 further apart.
				timeStart += 0.15;
			}
			timeStart += 2;
		}
	}

	public static void spawnCircleWave() {
		// Twenty aliens in four rows of five, alternating purple and red rows, each following six
		// chained circle paths.
		LevelWaves.showWaveBanner(2f);
		
		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 20;
		
		float elapsed = 5f;
		float elapsedIncr = 0.25f;
		int columns = 5;
		// Pause added after each row of five: 5 * 0.25 * 3.5 = 4.375 s, so rows start at 5,
		// 10.625, 16.25 and 21.875 s.
		float gap = columns * elapsedIncr * 3.5f;
		for (int i=0; i<4; i++) {
			for (int i2=0; i2<columns; i2++) {
				Sprite sprite1 = new Sprite(4, (i % 2 > 0) ? "Alien4RedF1" : "Alien4PurpleF1", 0.375f, 0);
				Sprite sprite2 = new Sprite(4, (i % 2 > 0) ? "Alien4RedF2" : "Alien4PurpleF2", 0.375f, 0);
				SpriteAnimation animation = new SpriteAnimation();
				animation.addFrame(sprite1, 0.175f);
				animation.addFrame(sprite2, 0.175f);
				int radius = 60;
				// Start point (120, 640), which matches ai1's initial position.
				int initialX = (int)(radius*2f);
				int initialY = (int)(700f - radius);
				// 2 * PI * 60 * 3.5 is about 1319.5, i.e. 3.5 times the circumference of a
				// radius-60 circle.
				float pathSpeed = (float)(2 * Math.PI * radius * 3.5f);
				CircleAI ai1 = new CircleAI(300, 0, radius, false, pathSpeed, 1, 30);
				ai1.setInitialQuadrant(1);
				ai1.m_initialX = initialX;
				ai1.m_initialY = initialY;
				CircleAI ai2 = new CircleAI(300, 0, radius, true, pathSpeed, 2, 30);
				ai2.setInitialQuadrant(3);
				ai2.m_initialX = 640;
				ai2.m_initialY = (int)(700f - radius*3f);
				CircleAI ai3 = new CircleAI(300, 0, radius, false, pathSpeed, 3, 30);
				ai3.setInitialQuadrant(3);
				ai3.m_initialX = (int)(1280f - radius*2f);
				ai3.m_initialY = (int)(700f - radius*3f);
				CircleAI ai4 = new CircleAI(300, 0, radius, true, pathSpeed, 1, 30);
				ai4.setInitialQuadrant(1);
				ai4.m_initialX = (int)(radius*2f);
				ai4.m_initialY = (int)(700f - radius*5f);
				CircleAI ai5 = new CircleAI(300, 0, radius, false, pathSpeed, 2, 30);
				ai5.setInitialQuadrant(1);
				ai5.m_initialX = 640;
				ai5.m_initialY = (int)(700f - radius*5f);
				CircleAI ai6 = new CircleAI(300, 0, radius, true, pathSpeed, 3, 30);
				ai6.setInitialQuadrant(1);
				ai6.m_initialX = (int)(1280f - radius*2f);
				ai6.m_initialY = (int)(700f - radius*5f);
				// Starts with ai1. The other five paths are attached in the order 5, 3, 4, 2, 6,
				// not by their numbers.
				GameObject obj = new GameObject(initialX, initialY,
												animation, ai1,
												4, 15, 0, 0, 25,
												pickWeightedIndex(60, 10, 5, 25));
				obj.addAI(ai5);
				obj.addAI(ai3);
				obj.addAI(ai4);
				obj.addAI(ai2);
				obj.addAI(ai6);
				
				UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
				GameData.instance.upcomingEvents.add(event);
				elapsed += elapsedIncr;
			}
			elapsed += gap;
		}
		
	}
	
	/**
	 * Dive bombers at random x above the screen, alternating purple and green.
	 */
	public static void spawnDiveBombWave() {
		Random rand = new Random();

		showWaveBanner(1f);

		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 25;

		// Twenty-five aliens 2.5 s apart, the first at 3 s and the last at 63 s.
		float elapsed = 3, elapsedIncr = 2.5f;
		for (int i=0; i<25; i++) {
			DiveBombAI ai1 = new DiveBombAI(250, 1, 20);
			AlienHorizontalAI ai2 = new AlienHorizontalAI(200, 1, 8, 20);
			
			//Format the animation
			Sprite sprite1 = new Sprite(4, (i % 2 > 0) ? "Alien4PurpleF1" : "Alien4GreenF1", 0.5f, 0);
			Sprite sprite2 = new Sprite(4, (i % 2 > 0) ? "Alien4PurpleF2" : "Alien4GreenF2", 0.5f, 0);
			SpriteAnimation animation = new SpriteAnimation();
			animation.addFrame(sprite1, 0.25f);
			animation.addFrame(sprite2, 0.25f);
			
			int enemyType = 4;
			int dropType = pickWeightedIndex(60, 10, 5, 25);
			// Random.nextInt needs a positive bound, so this throws if the sprite is 640 or more
			// wide. With the next line, x falls in [width, 1280 - width).
			int initialX = rand.nextInt(1280 - (sprite1.getWidth()*2));
			initialX += sprite1.getWidth();
			float initialY = 750f;
			GameObject obj = new GameObject(initialX, initialY,
											animation, ai1,
											enemyType, 10, 0, 0, 30,
											dropType);
			obj.addAI(ai2);
			UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
			GameData.instance.upcomingEvents.add(event);
			elapsed += elapsedIncr;
		}
			
	}
	
	/**
	 * One boss with circle and bullet paths, ringed by 24 smaller orbiting ships.
	 */
	public static void spawnWave40() {
		showWaveBanner(1f);
		
		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 25;

		float elapsed = 3f;
		Sprite sprite1 = new Sprite(4, "Alien7GreenF1", 1, 0);
		Sprite sprite2 = new Sprite(4, "Alien7GreenF2", 1, 0);
		Sprite sprite3 = new Sprite(4, "Alien7GreenF3", 1, 0);
		Sprite sprite4 = new Sprite(4, "Alien7GreenF2", 1, 0);
		SpriteAnimation anim = new SpriteAnimation();
		anim.addFrame(sprite1, 0.2f);
		anim.addFrame(sprite2, 0.2f);
		anim.addFrame(sprite3, 0.2f);
		anim.addFrame(sprite4, 0.2f);
		final int FIREINTERVAL = 125;
		final int DURATION = 175;
		final float LEG_DISTANCE = 320f;
		BulletAI bullet1 = new BulletAI(FIREINTERVAL, 180f, LEG_DISTANCE, false, 0, 0);
		BulletAI bullet2 = new BulletAI(FIREINTERVAL, 90f, 96f, false, 0, 0);
		BulletAI bullet3 = new BulletAI(FIREINTERVAL, 0f, 640f, false, 0, 0);
		BulletAI bullet4 = new BulletAI(FIREINTERVAL, 270f, 96f, false, 0, 0);
		BulletAI bullet5 = new BulletAI(FIREINTERVAL, 180f, LEG_DISTANCE, false, 0, 0);
		BulletAI bullet6 = new BulletAI(FIREINTERVAL, 0f, LEG_DISTANCE, false, 0, 0);
		BulletAI bullet7 = new BulletAI(FIREINTERVAL, 90f, 96f, false, 0, 0);
		BulletAI bullet8 = new BulletAI(FIREINTERVAL, 180f, 640f, false, 0, 0);
		BulletAI bullet9 = new BulletAI(FIREINTERVAL, 270f, 96f, false, 0, 0);
		BulletAI bullet10 = new BulletAI(FIREINTERVAL, 0f, LEG_DISTANCE, false, 0, 0);
		
		// The totalDistance argument is half of 2 * PI * r for a radius equal to the sprite width.
		CircleAI ai0 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), false, sprite1.getWidth()*PI, 0, 0);
		ai0.setInitialQuadrant(1);
		CircleAI ai1 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), true, sprite1.getWidth()*PI, 0, 0); 
		ai1.setInitialQuadrant(3);
		CircleAI ai2 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), true, sprite1.getWidth()*PI, 0, 0);
		ai2.setInitialQuadrant(1);
		CircleAI ai3 = new CircleAI(FIREINTERVAL, 0, sprite1.getWidth(), false, sprite1.getWidth()*PI, 0, 0);
		ai3.setInitialQuadrant(3);
		// The four lists are offset by 5, so together they cover 10, 15, 20, ..., 225 once each.
		int[] angles1 = {10,30,50,70,90,110,130,150,170,190,210};
		Shooting1AI ai4 = new Shooting1AI(0.5f, 0, angles1, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		int[] angles2 = {15,35,55,75,95,115,135,155,175,195,215};
		Shooting1AI ai5 = new Shooting1AI(0.5f, 0, angles2, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		int[] angles3 = {20,40,60,80,100,120,140,160,180,200,220};
		Shooting1AI ai6 = new Shooting1AI(0.5f, 0, angles3, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		int[] angles4 = {25,45,65,85,105,125,145,165,185,205,225};
		Shooting1AI ai7 = new Shooting1AI(0.5f, 0, angles4, false,
				"EnemyBullet3Purple", 0.375f,
				DURATION, 1, 0, -20, -999, -999, 1f);
		
		GameObject obj = new GameObject(640f,
										575f,
										anim, ai4,
										4, 250, 0, 0, 100,
										3);
		obj.m_showHitPoints = true;
		obj.addAI(ai5);
		obj.addAI(ai6);
		obj.addAI(ai7);
		obj.addAI(ai0);
		obj.addAI(bullet6);
		obj.addAI(bullet7);
		obj.addAI(bullet8);
		obj.addAI(bullet9);
		obj.addAI(bullet10);
		obj.addAI(ai3);
		obj.addAI(ai4);
		obj.addAI(ai5);
		obj.addAI(ai6);
		obj.addAI(ai7);
		obj.addAI(ai2);
		obj.addAI(bullet1);
		obj.addAI(bullet2);
		obj.addAI(bullet3);
		obj.addAI(bullet4);
		obj.addAI(bullet5);
		obj.addAI(ai1);

		UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
		GameData.instance.upcomingEvents.add(event);
		
		//Add sub ships
		int boundsP = Math.max(obj.getWidth(), obj.getHeight());
		for (int i=0; i<3; i++) {
			// 360/3 is integer division giving 120, so the three groups start at fractions 1/3,
			// 2/3 and 1.0 of the orbit around the boss.
			float offset = (float)((i+1)*(360/3))/360.0f;
			float radOffset = 0f;
			for (int i2=0; i2<4; i2++) {
				//sprites
				float scale = (float) (0.375 - i2*0.03);
				Sprite sprite_0 = new Sprite(4, "Alien7GreenF1", scale, 0f);
				Sprite sprite_1 = new Sprite(4, "Alien7GreenF2", scale, 0f);
				Sprite sprite_2 = new Sprite(4, "Alien7GreenF3", scale, 0f);
				Sprite sprite_3 = new Sprite(4, "Alien7GreenF2", scale, 0f);
				SpriteAnimation anim_0 = new SpriteAnimation();
				anim_0.addFrame(sprite_0, 0.25f);
				anim_0.addFrame(sprite_1, 0.25f);
				anim_0.addFrame(sprite_2, 0.25f);
				anim_0.addFrame(sprite_3, 0.25f);
				int dropType = pickWeightedIndex(60, 10, 5, 25);
				// The first ship in a group orbits at boundsP - 25. Each later ship adds its own
				// sprite height, so the four ships stack outward.
				if (radOffset == 0f) radOffset = boundsP-25;
				else radOffset += sprite_0.getHeight();
				CircleAroundObjectAI ai = new CircleAroundObjectAI(5f, radOffset, false, obj, 1, 10);
				float calcedOffset = (float) (offset + (i2*0.03));
				// Wraps the start fraction back into (0, 1]. For i = 2 the base is 1.0, so the
				// four ships get 1.0, 0.03, 0.06 and 0.09.
				if (calcedOffset > 1f) calcedOffset -= 1f;
				ai.setStartFraction(calcedOffset);
				GameObject ca = new GameObject(1, 1, anim_0, ai,
											   4, 15, 0, 0, 20, dropType);
				ca.addAI(new BulletAI(150, (i2%2 == 0) ? 0 : 180, 2500, 0, 0));
				// Sub ships share the boss's start time of 3 s, so they appear together with it.
				event = new UpcomingEvent(ca, elapsed, 0);
				GameData.instance.upcomingEvents.add(event);
			}
		}
		for (int i=0; i<3; i++) {
			float offset = (float)((i+1)*(360/3))/360.0f;
			float radOffset = 0f;
			for (int i2=0; i2<4; i2++) {
				//sprites
				float scale = (float) (0.375 - i2*0.03);
				Sprite sprite_0 = new Sprite(4, "Alien7RedF1", scale, 0f);
				Sprite sprite_1 = new Sprite(4, "Alien7RedF2", scale, 0f);
				Sprite sprite_2 = new Sprite(4, "Alien7RedF3", scale, 0f);
				Sprite sprite_3 = new Sprite(4, "Alien7RedF2", scale, 0f);
				SpriteAnimation anim_0 = new SpriteAnimation();
				anim_0.addFrame(sprite_0, 0.5f);
				anim_0.addFrame(sprite_1, 0.5f);
				anim_0.addFrame(sprite_2, 0.5f);
				anim_0.addFrame(sprite_3, 0.5f);
				int dropType = pickWeightedIndex(60, 10, 5, 25);
				if (radOffset == 0f) radOffset = boundsP-25;
				else radOffset += sprite_0.getHeight();
				CircleAroundObjectAI ai = new CircleAroundObjectAI(5f, radOffset, true, obj, 3, 10);
				// This ring trails the base instead of leading it. For i = 0 the fractions are
				// 0.333, 0.303, 0.273 and 0.243. The smallest value, 1/3 - 0.09, stays above 0.
				float calcedOffset = (float) (offset - (i2*0.03));
				if (calcedOffset > 1f) calcedOffset -= 1f;
				ai.setStartFraction(calcedOffset);
				GameObject ca = new GameObject(1, 1, anim_0, ai,
												   4, 15, 0, 0, 20, dropType);
				ca.addAI(new BulletAI(150, (i2%2 == 0) ? 0 : 180, 2500, 8, 50));
				event = new UpcomingEvent(ca, elapsed, 0);
				GameData.instance.upcomingEvents.add(event);
			}
		}
	}

	/**
	 * Four formations per step over 10 steps, entering alternately from the left (-10) and right
	 * (1290), each row 50 px higher.
	 */
	public static void spawnReflectiveWave() {
		showWaveBanner(1f);
		
		//add upcoming alien events
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 40;
		
		Random rand = new Random();
		// Never advanced, so every formation is queued at 3 s.
		float elapsed = 3f;
		BulletAI bullet;
		int targetX = 340;
		final int FLOORPOSITION = 650;
		final int BULLETVELOCITY = 2;
		for (int i=0; i<10; i++) {
			//Left Column
			int duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(-10, FLOORPOSITION, targetX, FLOORPOSITION, BULLETVELOCITY);
			ReflectiveAI ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			CircleAI ai1 = new CircleAI(160, 60, 40f, true, 0, 0); 
			ArrayList ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, -10, FLOORPOSITION, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			//Right Column
			duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(1290, FLOORPOSITION - 50, targetX, FLOORPOSITION - 50, BULLETVELOCITY);
			ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			ai1 = new CircleAI(160, 60, 40f, true, 0, 0);
			ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, 1290, FLOORPOSITION - 50, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			//Double Left Column
			duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(-10, FLOORPOSITION - 100, targetX, FLOORPOSITION - 100, BULLETVELOCITY);
			ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			ai1 = new CircleAI(160, 60, 40f, true, 0, 0);
			ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, -10, FLOORPOSITION - 100, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			//Double Right Column
			duration = 800 + rand.nextInt(7000);
			bullet = createAimedBullet(1290, FLOORPOSITION - 150, targetX, FLOORPOSITION - 150, BULLETVELOCITY);
			ai = new ReflectiveAI(100, 45f, 10, 10, 10, 10, true, duration, 8, 5);
			ai1 = new CircleAI(160, 60, 40f, true, 0, 0);
			ais = new ArrayList<>();
			ais.add(bullet); ais.add(ai); ais.add(ai1);
			spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, 1290, FLOORPOSITION - 150, 7, 0, 0, 10,
					pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
			
			// The aim point moves right each step: 340, 410, ..., 970.
			targetX += 70;
		}
		
	}

	public static void spawnCrossfireWave() {
		showWaveBanner(1f);
		
		GameData.instance.alienCount = GameData.instance.totalAlienCount = 28;
		
		float elapsedIncr = 3.5f;
		
		final int FLOORPOSITION = 650;
		final int RADIUS = 40;
		final int CIRCLE_PPS = 160;
		final int LEG_PPS = 400;
		final int DROP_RATE = 20;
		// 2 * 3.14159 * 40 * 0.75 is about 188.5.
		final float arcDistance = 2f * PI * RADIUS * 0.75f;
		final int FIRE_PERCENT = 5;
		CircleAI circleAI; BulletAI bulletAI;
		for (int i=0; i<4; i++) {
			// Only the first row is delayed by 3.5 s. Rows get group values -1 to -4 from (i + 1)
			// * -1.
			float elapsedOffset = i == 0 ? elapsedIncr : 0;
			for (int i2=0; i2<7; i2++) {
				circleAI = new CircleAI(CIRCLE_PPS, 0, RADIUS, false, arcDistance, 8, FIRE_PERCENT); 
				bulletAI = new BulletAI(LEG_PPS, 0, 1050, 8, FIRE_PERCENT);
				CircleAI circleAI2 = new CircleAI(CIRCLE_PPS, 0, RADIUS, true, arcDistance, 8, FIRE_PERCENT);
				BulletAI bulletAI2 = new BulletAI(LEG_PPS, 180, 1050, 8, FIRE_PERCENT);
				ArrayList ais = new ArrayList<>();
				ais.add(circleAI); ais.add(bulletAI); ais.add(circleAI2); ais.add(bulletAI2);
				spawnFormation(new String[]{"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 0.5f, 0, ais, 80, FLOORPOSITION+25, 15, 0, 0, DROP_RATE,
						pickWeightedIndex(60, 10, 5, 25), elapsedOffset, (i+1)*-1, false, false);
				// Within a row, formations start 0.3 s apart; seven of them span 1.8 s.
				elapsedOffset += 0.3;
			}
		}
		
	}

    public static void spawnParabolaWave() {
    	showWaveBanner(1f);
    	
    	GameData.instance.alienCount = GameData.instance.totalAlienCount = 15;

    	float elapsed = 3f;
    	BulletAI bullet;
        
    	//spawn the aliens
    	int positionX = 390;
    	// Three columns at x = 390, 610 and 830, with five aliens 0.25 s apart each and 0.35 s
    	// extra between columns. Each alien flies in from the top centre (640, 800).
    	for (int i=0; i<3; i++) {
    		for (int i2=0; i2<5; i2++) {
    			bullet = createAimedBullet(640, 800, positionX, 725, 1);
        		ParabolaAI al1 = new ParabolaAI(100, 200, 40, 0, 1, 10, 50);
        		spawnSpriteGroup(new String[]{"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2"},
        						 new float[]{0.2f, 0.2f, 0.2f, 0.2f},
        					 4, 0.5f, 0f, bullet, al1, 640, 800, 40,
        					 0, 0, 50,
        					 pickWeightedIndex(25, 25, 25, 25), elapsed, 0, false, false);
        		elapsed += 0.25f;
    		}
    		positionX += 220;
    		elapsed += 0.35;
    	}
    	
    	//add a power-up
    	int position = (new Random()).nextInt(980) + 150;
    	bullet = new BulletAI(180, 90f, 0, 0);
		SpriteAnimation anim = createPowerupAnimation(5);
		GameObject obj = new GameObject(position, 778,
										anim, bullet, 
										7, 0, 0, 0, 100, 5);
		// Fixed at 30 s, independent of when the aliens were scheduled.
		UpcomingEvent event = new UpcomingEvent(obj, 30, 0);
		GameData.instance.upcomingEvents.add(event);
    }

    public static void spawnMixedWave() {
    	LevelWaves.showWaveBanner(1f);
    	
    	GameData.instance.alienCount = GameData.instance.totalAlienCount = 48;
    	
    	//add a few powerups
    	final int DROP_RATE = 100;
    	Random rand = new Random();
    	float elapsed = 3f;
    	for (int i=0; i<7; i++) {
    		// x in [5, 1259].
    		int position = 5 + rand.nextInt(1255);
    		BulletAI bullet = new BulletAI(200, 90f, 0, 0);
    		SpriteAnimation anim = createPowerupAnimation(4);
    		GameObject obj = new GameObject(position, 778,
    										anim, bullet, 
    										7, 0, 0, 0, DROP_RATE, 4);
    		UpcomingEvent event = new UpcomingEvent(obj, elapsed, 0);
    		GameData.instance.upcomingEvents.add(event);
    		elapsed += 1f;
    	}
    	
    	//add alien columns, alternating between the left and right edge
    	elapsed = 12f;
    	for (int i=0; i<15; i++) {
    		// Even columns enter just off the left edge, odd ones just off the right.
    		int positionX = (i % 2 == 0) ? -10 : 1290;
    		int positionX2 = 60 + rand.nextInt(1160);
    		int yPosition = 550 + rand.nextInt(150);
    		// Start and target share y, so the distance is |positionX - positionX2| and the path
    		// is horizontal.
    		float bulletDistance = distance(positionX, yPosition, positionX2, yPosition);
            float bulletAngle = EnemyWeapons.angleBetween(positionX, yPosition, positionX2, yPosition);
            
    		for (int i2=0; i2<3; i2++) {
    			BulletAI ai2 = new BulletAI(140, bulletAngle, bulletDistance, 0, 0);
    			CircleAI ai1 = new CircleAI(100, 80, 15f, true, 0, 0);
    			spawnSpriteGroup(new String[]{"Alien5TanF1", "Alien5TanF2"},
    							 new float[]{0.5f, 0.5f},
    						 2, 0.5f, 0f, ai2, ai1, positionX, yPosition, 15,
    						 0, 0, 20,
    						 pickWeightedIndex(60, 10, 5, 25), elapsed, 0, false, false);
    			elapsed += 0.5f;
    		}
    		// Three groups 0.5 s apart plus 3.5 s gives 5 s per column: 12, 17, ..., 82 s.
    		elapsed += 3.5f;
    	}
    	
    	//continual ships
    	elapsed = 10f; float elapsedIncr = 12f;
    	for (int i=0; i<3; i++) {
    		// Incremented before use, so the ships arrive at 22, 34 and 46 s, not at 10.
    		elapsed += elapsedIncr;
    		AlienHorizontalAI ai = new AlienHorizontalAI(120, 1, 0, 0, true);
    		spawnSpriteGroup(new String[]{"Alien5GreenF1", "Alien5GreenF2"},
    						 new float[]{0.5f, 0.5f},
    						 2, 0.625f, 0f, null, ai, -10, 675, 2, 0, 0, 100,
    						 2, elapsed, 0, false, false);
    		// Queued at the same time as the ship above, as event type 1.
    		UpcomingEvent event = new UpcomingEvent("topalien", elapsed, 1);
    		GameData.instance.upcomingEvents.add(event);
    	}
    }

	public static void spawnRingWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 18;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// formations
		float time = 3;
		int mapX = 200;
		int dropType;
		
		// time resets to 3 for every formation, so all three columns spawn together at 3.0 to 4.0
		// seconds. Only the aim target mapX differs: 200, 560, 920.
		for (int iFormation = 0; iFormation < 3; iFormation++)
		{
			time = 3;
			
			for (int iFire = 0; iFire < 5; iFire++, time += 0.25)
			{
				// bullet
				BulletAI bullet = createAimedBullet(640, 800, mapX, 650, 1.0f);
				BulletAI bullet2 = new BulletAI(200, 0, 150, 8, 40);
				BulletAI bullet22 = new BulletAI(200, 90, 150, 8, 40);
				BulletAI bullet222 = new BulletAI(200, 180, 150, 8, 40);
				BulletAI bullet2222 = new BulletAI(200, 270, 150, 8, 40);
				
				ArrayList bulletList = new ArrayList();
				bulletList.add(bullet);
				bulletList.add(bullet2);
				bulletList.add(bullet22);
				bulletList.add(bullet222);
				bulletList.add(bullet2222);
				
				// total: 100
				dropType = LevelWaves.pickWeightedIndex(70, 10, 5, 15);
				
				// ship
				String[] shipName = new String[] { "Alien7GreenF1","Alien7GreenF2","Alien7GreenF3","Alien7GreenF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
				spawnFormation(shipName, time2, 4, 0.5f, 0, bulletList, 640, 800, 30, 0, 0, 20, dropType, time, 0, false, false);
			}
			
			mapX += 360;
		}
		
		// top alien
		time = 7;
		for (int iField = 0; iField < 3; iField++)
		{
			// Top aliens arrive at 15, 23 and 31 seconds, each with a matching "topalien" event at
			// the same time.
			time += 8;
						
			// alien
			ObjectBehavior moveAI = new AlienHorizontalAI(180, 1, 7, 50, true);
			String[] shipName = new String[] { "Alien5GreenF1","Alien5GreenF2" };
			float[] time2 = new float[] { 0.5f,0.5f };
			spawnSpriteGroup(shipName, time2, 2, 0.65f, 0, null, moveAI, -10, 400, 2, 0, 0, 100, 2, time, 0, false, false);
			
			UpcomingEvent upevent = new UpcomingEvent("topalien",time,1);
			GameData.instance.upcomingEvents.add(upevent);
		}
	}
	
	
	public static void spawnRandomWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 50;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// powerups at random positions
		float startTime = 3.0f;
		Random random = new Random();
		for (int i = 0; i < 7; i++) {
			// x
			int x = random.nextInt(1255);
			x += 5;
			
			// i powerup
			ObjectBehavior moveAI = new BulletAI(200, 90, 0,0);
			SpriteAnimation animation = createPowerupAnimation(4);
			GameObject powerup = new GameObject(x, 778, animation, moveAI, 7, 0, 0, 0, 100, 4);
			UpcomingEvent event = new UpcomingEvent(powerup, startTime, 0);
			GameData.instance.upcomingEvents.add(event);
			
			startTime += 1.0f;
		}
				
		// formations, continuing after the powerups
		int mapX = 100;
		int dropType;
		
		// After the seven powerups startTime is 10. Each formation adds 10 × 0.5 plus 10, so
		// formations start at 10, 25, 40, 55 and 70 seconds.
		for (int iFormation = 0; iFormation < 5; iFormation++, startTime += 10)
		{
			for (int iFire = 0; iFire < 10; iFire++, startTime += 0.5)
			{
				// bullet
				BulletAI bullet = createAimedBullet(640, 800, mapX, 728, 1.0f);
				
				ParabolaAI parabolaAI = new ParabolaAI(1050, 60, 120, 10, 1, 18, 50);
				
				// total: 100
				dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
				
				// ship
				String[] shipName = new String[] { "Alien7RedF1","Alien7RedF2","Alien7RedF3","Alien7RedF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
				spawnSpriteGroup(shipName, time2, 4, 0.55f, 0, bullet, parabolaAI, 640, 800, 20, 0, 0, 25, dropType, startTime, 0, false, false);
			}
		}
	}
	
	
	public static void spawnHorizontalRows() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 60;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// iTime is the aim x, 60 to 970 in steps of 65. All 60 ships use start time 3, so
		// separation comes only from the aim targets.
		int iTime = 60;
		for (int i = 0; i < 15; i++, iTime+=65)
		{
			// bullet
			BulletAI bullet = createAimedBullet(-10, 650, iTime, 650, 2);
			
			// generic move ai
			AlienHorizontalAI moveAI = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			int dropType = 0;
			dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName = new String[] { "Alien4GreenF1","Alien4GreenF2" };
			float[] time2 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName, time2, 2, 0.55f, 0, bullet, moveAI, -10, 650, 15, 0, 0, 15, dropType, 3, 0, false, false);
			
			// bullet
			BulletAI bullet2 = createAimedBullet(1290, 575, iTime, 575, 2);
			
			// generic move ai
			AlienHorizontalAI moveAI2 = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName2 = new String[] { "Alien4PurpleF1","Alien4PurpleF2" };
			float[] time22 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName2, time22, 2, 0.55f, 0, bullet2, moveAI2, 1290, 575, 15, 0, 0, 15, dropType, 3, 0, false, false);
			
			// bullet
			BulletAI bullet3 = createAimedBullet(-10, 525, iTime, 525, 2);
			
			// generic move ai
			AlienHorizontalAI moveAI3 = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName3 = new String[] { "Alien4BlueF1","Alien4BlueF2" };
			float[] time23 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName3, time23, 2, 0.55f, 0, bullet3, moveAI3, -10, 525, 15, 0, 0, 15, dropType, 3, 0, false, false);
						
			// bullet
			BulletAI bullet4 = createAimedBullet(1290, 463, iTime, 463, 2);
			
			// generic move ai
			AlienHorizontalAI moveAI4 = new AlienHorizontalAI(60, 1, 7, 10);
			
						// total bullet
			dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
	
			// add the alien
			String[] shipName4 = new String[] { "Alien4RedF1","Alien4RedF2" };
			float[] time24 = new float[] { 0.5f,0.5f };
			LevelWaves.spawnSpriteGroup(shipName4, time24, 2, 0.55f, 0, bullet4, moveAI4, 1290, 463, 15, 0, 0, 15, dropType, 3, 0, false, false);
		}
	}
	
	
	public static void spawnCircleWave2() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 60;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// formations
		int total = 6 * 2;
		float time = 0;
		// groupX is the x coordinate of the group: 182, 364, 546, 728, 910 and 1092 across
		// each half.
		int groupX = 182;
		int dropType;
		boolean toLeft = true;
		for (int iFormation = 0; iFormation < total; iFormation++)
		{
			// restart if needed
			if (iFormation == total / 2)
			{
				toLeft = true;
				groupX = 182;
			}
			
			// only the first half waits before starting
			time = iFormation < total / 2 ? 3.5f : 0.0f;
			
			for (int iFire = 0; iFire < 5; iFire++, time += 0.3)
			{
				// circular movement
				CircleAI circleAI = new CircleAI(120, 20, 80, toLeft, 18, 5);

				// red or green
				String[] shipName = new String[] { "Alien7GreenF1","Alien7GreenF2","Alien7GreenF3","Alien7GreenF2" };
				String[] shipName2 = new String[] { "Alien7RedF1","Alien7RedF2","Alien7RedF3","Alien7RedF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
			
				// drop type
				dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
				
				// color
				shipName = toLeft ? shipName : shipName2;
				
				// ship
				spawnSpriteGroup(shipName, time2, 4, 0.55f, 0, null, circleAI, groupX, 693 + 115, 10, 0, 0, 10, dropType, time, (iFormation / (total / 2) + 1) * -1, false, false);
			}
			
			groupX += 182;
			toLeft = !toLeft;
		}
	}
	
	/**
	 * Squares are summed in int before sqrt, so each coordinate difference must stay well under
	 * 46341 or the sum overflows.
	 */
	public static float distance(int x1, int y1, int x2, int y2) {
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
	
	
	/**
	 * The first BulletAI argument is distance / travelSeconds, truncated. For example, (640,800)
	 * to (200,650) gives a distance of about 464.87, so 464 at travelSeconds 1 and 232 at
	 * travelSeconds 2. A travelSeconds of 0 makes the float infinite, and the cast then yields
	 * Integer.MAX_VALUE.
	 */
	public static BulletAI createAimedBullet(int x1, int y1, int x2, int y2, float travelSeconds) {
		float distance = distance(x1, y1, x2, y2);
		float rotation = EnemyWeapons.angleBetween(x1, y1, x2, y2);
		return new BulletAI((int)(distance / travelSeconds), rotation, distance, true, 0,0);
	}
	
	
	public static SpriteAnimation createPowerupAnimation(int powerupType) {
		SpriteAnimation animation = new SpriteAnimation();
		
		// smaller sprites for some powerup types
		float powerupScale = powerupType == 2 ? 1.0f : powerupType == 3 ? 0.9f : 
			powerupType == 4 ? 0.7f : powerupType == 5 ? 0.7f : 1.0f;
		
		int frameCount = powerupType == 4 ? 6 : powerupType == 5 ? 6 : 10;
		
		for (int i = 0; i < frameCount; i++) {
			// Locale.US keeps the digits ASCII so the names match the sprite names.
			String name = String.format(Locale.US, "Powerup%dF%d", powerupType, i+1);
			Sprite state2 = new Sprite(7, name, powerupScale, 0.0f);
			animation.addFrame(state2, 0.15f);
		}
		
		return animation;
	}
	
	
	/**
	 * The to-be-added lists and upcomingEvents are cleared as well, so nothing queued before the
	 * clear is spawned afterwards.
	 */
	public static void clearGameObjects() {
		GameData.instance.gameObjects.clear();
		GameData.instance.gameObjectsToBeAdded.clear();
		GameData.instance.gameObjectsToBeRemoved.clear();
		GameData.instance.textObjects.clear();
		GameData.instance.textObjectsToBeAdded.clear();
		GameData.instance.textObjectsToBeRemoved.clear();
		GameData.instance.upcomingEvents.clear();
		GameData.instance.alienSegmentCount = 0;
	}
	
	
	public static void showWaveBanner(float startTime) {
		// show the wave intro message
		String message;
		if (GameData.instance.endlessStarted)
		{
			message = "ENDLESS WAVE";
		}
		else
		{
			message = String.format(Locale.US, "WAVE %d", GameData.instance.currentWave);
		}
		
		RemovesItselfAI removeAI = new RemovesItselfAI(1.0f, 0);
		SpriteText text = new SpriteText(message, 1, 0);
		// Shifted left for the longer "ENDLESS WAVE" text.
		GameObject textObject = new GameObject(GameData.instance.endlessStarted ? 500f : 545f, 450, text, removeAI);
		UpcomingEvent eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);
	}
	
	
	public static void loadSounds(Context context) {
		AssetManager assets = context.getAssets();
		
		// Releasing before init lets this run again without keeping the previous sound set.
		SoundManager.release();
		SoundManager.init();
		
		SoundManager.loadSound(assets, "beep-24", "beep-24.ogg");
		SoundManager.loadSound(assets, "cannon", "cannon.ogg");
		SoundManager.loadSound(assets, "died", "died.ogg");
		SoundManager.loadSound(assets, "enemyfire1a", "enemyfire1a.ogg");
		SoundManager.loadSound(assets, "enemyfire2", "enemyfire2.ogg");
		SoundManager.loadSound(assets, "explosion", "explosion.ogg");
		SoundManager.loadSound(assets, "missile", "missile.ogg");
		SoundManager.loadSound(assets, "moment4", "moment4.ogg");
		SoundManager.loadSound(assets, "newgame", "newgame.ogg");
		SoundManager.loadSound(assets, "pulse", "pulse.ogg");
		SoundManager.loadSound(assets, "reflect4", "reflect4.ogg");
		SoundManager.loadSound(assets, "select", "select.ogg");
		SoundManager.loadSound(assets, "shot", "shot.ogg");
		SoundManager.loadSound(assets, "special", "special.ogg");
		// The wave methods pass this same name to UpcomingEvent, so both must change together.
		SoundManager.loadSound(assets, "topalien", "topalien.ogg");
		SoundManager.loadSound(assets, "uparmor", "uparmor.ogg");
		SoundManager.loadSound(assets, "upcannon", "upcannon.ogg");
		SoundManager.loadSound(assets, "upmagic", "upmagic.ogg");
		SoundManager.loadSound(assets, "upmoney", "upmoney.ogg");
		SoundManager.loadSound(assets, "upshield", "upshield.ogg");
		SoundManager.loadSound(assets, "waveCompleted", "waveCompleted.ogg");
		SoundManager.loadSound(assets, "wingame", "wingame.ogg");
	}
	
	
	public static void addSideToSideMoves(GameObject object, int pairCount, int distance, int pps, int firstDirection, int bulletType, int firePercentage) {
		// Each pass adds an opposite pair of moves at 0 and 180 degrees. firstDirection == -1
		// only swaps their order, and pairCount <= 0 adds none.
		for (int i = 0; i < pairCount; i++) {
			BulletAI bulletAI = new BulletAI(pps, (firstDirection == -1) ? 180 : 0, distance, bulletType, firePercentage);
			BulletAI bulletAI2 = new BulletAI(pps, (firstDirection == -1) ? 0 : 180, distance, bulletType, firePercentage);
			object.addAI(bulletAI);
			object.addAI(bulletAI2);
		}
	}
	
	
	public static void showWaveResults(boolean waveCompleted) {
		// A completed wave shows results at once with the award. A failed one waits 3 seconds and
		// shows an award of 0.
		float startTime = waveCompleted ? 0 : 3.0f;
		int waveCompleteAward = waveCompleted ? GameData.instance.waveCompleteAward : 0; 
		
		// money collected
		String money = String.format(Locale.US, "%d",
				GameData.instance.playerCollectedMoney);
		RemovesItselfAI removeAI = new RemovesItselfAI(0, 0);
		SpriteText text = new SpriteText(money, 0.875f, 0);
		GameObject textObject = new GameObject(730, 509, text, removeAI);
		UpcomingEvent eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);
		
		// base award
		money = String.format(Locale.US, "%d", waveCompleteAward);
		removeAI = new RemovesItselfAI(0, 0);
		text = new SpriteText(money, 0.875f, 0);
		textObject = new GameObject(730, 435, text, removeAI);
		eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);

		// bonus award if any
		if (waveCompleteAward > 0)
		{
			money = String.format(Locale.US, "+%d", waveCompleteAward);
			removeAI = new RemovesItselfAI(1, 30);
			text = new SpriteText(money, 0.5f, 0);
			text.setColorFilter(0.96f, 0.83f, 0.01f, 1);
			textObject = new GameObject(825, 437, text, removeAI);
			eventtext = new UpcomingEvent(textObject, startTime, 0);
			GameData.instance.upcomingEvents.add(eventtext);
		}
		
		// add both to make total
		money = String.format(Locale.US, "%d", waveCompleteAward + GameData.instance.playerCollectedMoney);
		removeAI = new RemovesItselfAI(0, 0);
		text = new SpriteText(money, 0.875f, 0);
		textObject = new GameObject(730, 364, text, removeAI);
		eventtext = new UpcomingEvent(textObject, startTime, 0);
		GameData.instance.upcomingEvents.add(eventtext);
					
		// unlock a weapon
		String unlockText = null;
		
		// Unlocks happen only on completed waves 9, 24, 44 and 69, and only while the flag is
		// still 0, so each unlock is shown once. Since currentWave matches at most one, at most
		// one text is set.
		if (waveCompleted && GameData.instance.currentWave == 9 
				&& GameData.instance.playerSuperScatter == 0) {
			unlockText = "You unlocked: SCATTER GUN!";
			GameData.instance.playerSuperScatter = 1;
		}
		if (waveCompleted && GameData.instance.currentWave == 24 
				&& GameData.instance.playerDestroyer == 0) {
			unlockText = "You unlocked: DESTROYER!";
			GameData.instance.playerDestroyer = 1;
		}
		if (waveCompleted && GameData.instance.currentWave == 44 
				&& GameData.instance.playerRShield == 0) {
			unlockText = "You unlocked: REFLECTIVE SHIELD!";
			GameData.instance.playerRShield = 1;
		}
		if (waveCompleted && GameData.instance.currentWave == 69 
				&& GameData.instance.playerPDefense == 0) {
			unlockText = "You unlocked: PLANETARY DEFENSE!";
			GameData.instance.playerPDefense = 1;
		}
		
		// unlock weapon text
		if (unlockText != null)
		{
			removeAI = new RemovesItselfAI(0, 0);
			text = new SpriteText(unlockText, 0.875f, 0);
			text.setColorFilter(0.75f, 0.75f, 0.10f, 1);
			textObject = new GameObject(350, 175, text, removeAI);
			eventtext = new UpcomingEvent(textObject, startTime, 0);
			GameData.instance.upcomingEvents.add(eventtext);
		}
	}

	
	/**
	 * When moveAI is non-null it becomes the first AI and moveAI2 is added after it. When it
	 * is null, moveAI2 is the only AI. Both frame arrays need at least spriteTotal entries.
	 */
	public static void spawnSpriteGroup(String[] spriteFrameNames, float[] spriteTime, int spriteTotal, float scale,
			float rotation, ObjectBehavior moveAI, ObjectBehavior moveAI2, int mapX, int mapY, int shields, int points,
				int money, int dropRate, int dropType, float upcomingEventStartTime, float timePassedSoFar, boolean isBoss, boolean showHitPoints) {
				
		SpriteAnimation animation = new SpriteAnimation();
		
		for (int iFrame = 0; iFrame < spriteTotal; iFrame++)
		{
			animation.addFrame(
				new Sprite(isBoss ? 3 : 4, spriteFrameNames[iFrame], scale, rotation),
					spriteTime[iFrame]);
		}
		
		// create sprite
		GameObject alien = 
			new GameObject(mapX, mapY,
				animation,
					moveAI != null ? moveAI : moveAI2, 4, shields, points, money, dropRate, dropType);
		
		// is boss
		alien.m_isBoss = isBoss;
		alien.m_showHitPoints = showHitPoints;
		
		// add 2nd ai if both moves are set
		if (moveAI != null) alien.addAI(moveAI2);
		
		// add to upcoming events
		UpcomingEvent upevent = new UpcomingEvent(alien, upcomingEventStartTime, 0);
		upevent.m_timePassedSoFar = timePassedSoFar;
		GameData.instance.upcomingEvents.add(upevent);
	}
	
	/**
	 * spawnFormation needs a non-empty behaviors list, since an empty one makes get(0) throw
	 * IndexOutOfBoundsException. The first element goes to the GameObject constructor and the rest
	 * are added with addAI in list order, so list order sets AI order.
	 */
	public static void spawnFormation(String[] spriteFrameNames, float[] spriteTime, int spriteTotal, float scale,
					float rotation, ArrayList behaviors, int mapX, int mapY, int shields, int points, int money, int dropRate, int dropType,
					float upcomingEventStartTime, float timePassedSoFar, boolean isBoss, boolean showHitPoints) {
		
		SpriteAnimation animation = new SpriteAnimation();
		
		for (int iFrame = 0; iFrame < spriteTotal; iFrame++)
		{
			animation.addFrame(
				new Sprite(isBoss ? 3 : 4, spriteFrameNames[iFrame], scale, rotation),
					spriteTime[iFrame]);
		}
	
		// create sprite
		GameObject alien = 
			new GameObject(mapX, mapY,
				animation,
					(ObjectBehavior)behaviors.get(0), 4, shields, points, money, dropRate, dropType);
		
		// is boss
		alien.m_isBoss = isBoss;
		alien.m_showHitPoints = showHitPoints;
	
		// add the remaining ais, the first one is already set
		boolean skipFirst = true;
		for (ObjectBehavior behavior : (ArrayList<ObjectBehavior>)behaviors) {
			if (skipFirst) {
				skipFirst = false;
				continue;
			}
			alien.addAI(behavior);
		}

		// add to upcoming events
		UpcomingEvent upevent = new UpcomingEvent(alien, upcomingEventStartTime, 0);
		upevent.m_timePassedSoFar = timePassedSoFar;
		GameData.instance.upcomingEvents.add(upevent);
	}
		
	public static void spawnZigZagWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 35;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// formations
		int time = 3;
		int mapX = 125;
		int dropType = 0;
		
		// The increment runs after both inner passes, so every formation uses x 125 and then 250.
		// On the right side the loop uses 1125 and then 1000.
		for (int iFormation = 0; iFormation < 8; iFormation++, mapX = 125)
		{
			for (int iFormation2 = 0; iFormation2 < 2; iFormation2++, mapX = 250)
			{
				// bullet
				BulletAI bullet = new BulletAI(180, 90, 450 - iFormation * 45, 0,0);
				
				// move ai
				ZigZagAI zigzagAI = new ZigZagAI(60, 0, mapX - 5, mapX + 300, 5, 50);
				
				// total bullet
				dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);

				// red or green
				String[] shipName = new String[] { "Alien10RedF1","Alien10RedF2","Alien10RedF3","Alien10RedF2" };
				String[] shipName2 = new String[] { "Alien10GreenF1","Alien10GreenF2","Alien10GreenF3","Alien10GreenF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };				
				
				// color
				shipName = ((iFormation % 2 == 0) ? shipName2 : shipName);
				
				// add ship
				spawnSpriteGroup(shipName, time2, 4, 0.45f, 0, bullet, zigzagAI, mapX, 800, 30, 0, 0, 10, dropType, 3, 0, false, false);
			}
		}
	
		mapX = 1125;
		for (int iFormation = 0; iFormation < 8; iFormation++, mapX = 1125)
		{
			for (int iFormation2 = 0; iFormation2 < 2; iFormation2++, mapX = 1000)
			{
				// bullet
				BulletAI bullet = new BulletAI(180, 90, 450 - iFormation * 45, 0,0);
				
				// move ai
				ZigZagAI zigzagAI = new ZigZagAI(60, 0, mapX - 300, mapX + 5, 5, 50);
				
				// total bullet
				dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);

				// red or green
				String[] shipName = new String[] { "Alien10RedF1","Alien10RedF2","Alien10RedF3","Alien10RedF2" };
				String[] shipName2 = new String[] { "Alien10GreenF1","Alien10GreenF2","Alien10GreenF3","Alien10GreenF2" };
				float[] time2 = new float[] { 0.2f,0.2f,0.2f,0.2f };
				
				// color
				shipName = ((iFormation % 2 == 0) ? shipName2 : shipName);
				
				// add ship
				spawnSpriteGroup(shipName, time2, 4, 0.45f, 0, bullet, zigzagAI, mapX, 800, 30, 0, 0, 10, dropType, 3, 0, false, false);
			}
		}
		
		// top alien
		time = 3;
		for (int iField = 0; iField < 3; iField++)
		{
			// wait after all aliens before sending
			time += 7;

			// alien
			ObjectBehavior moveAI = new AlienHorizontalAI(180, 1, 8, 100, true);
			String[] shipName = new String[] { "Alien7GreenF1","Alien7GreenF2","Alien7GreenF3","Alien7GreenF2" };
			float[] time2 = new float[] { 0.1f,0.1f,0.1f,0.1f };
			spawnSpriteGroup(shipName, time2, 4, 0.75f, 0, null, moveAI, -10, 700, 5, 0, 0, 100, 3, time, 0, false, false);
						
			UpcomingEvent upevent = new UpcomingEvent("topalien",time,1);
			GameData.instance.upcomingEvents.add(upevent);
		}
	}
	

	public static void spawnBossWave() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 36;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
					
		// formations
		int total = 2;
		float time = 3;
		int mapX = -10;
		int mapY = 675;
		int dropType;
		
		// The increment moves the second formation to the right edge (1290, 500). The angles are
		// mirrored by iFormation % 2 so both sides move inward.
		for (int iFormation = 0; iFormation < total; iFormation++, mapX = 1290, mapY = 500)
		{
			for (int iFire = 0; iFire < 18; iFire++, time += 0.4)
			{
				// bullet
				BulletAI bullet = new BulletAI(180, (iFormation % 2 != 0 ? 180 : 0) , 110, 0,0);
				bullet.m_runOnce = true;
	
				BulletAI bullet2 = new BulletAI(180, (iFormation % 2 != 0 ? 180 : 0), 800, 21, 10);
				BulletAI bullet22 = new BulletAI(180, 90, 100, 21, 10);

				BulletAI bullet222 = new BulletAI(180, (iFormation % 2 != 0 ? 0 : 180), 800, 21, 10);
				BulletAI bullet2222 = new BulletAI(180, 270, 100, 21, 10);
				
				ArrayList bulletList = new ArrayList();
				bulletList.add(bullet);
				bulletList.add(bullet2);
				bulletList.add(bullet22);
				bulletList.add(bullet222);
				bulletList.add(bullet2222);
				
				// drop type
				dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
			
				// ship
				String[] shipName = new String[] { "Boss4F1","Boss4F2","Boss4F3","Boss4F2" };
				float[] time2 = new float[] { 0.25f,0.25f,0.25f,0.25f };
				spawnFormation(shipName, time2, 4, 0.25f, 0, bulletList, mapX, mapY, 30, 0, 0, 25, dropType, time, 0, true, false);
			}
				
			// The reset makes both sides spawn in parallel, from 3.0 to 9.8 seconds.
			time = 3;
		}
	}
	
	
	public static void spawnBossLines() {
		// banner
		showWaveBanner(1);
		
		// set count
		GameData.instance.totalAlienCount = 90;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// Row y runs 650, 610, 570, 530, 490, 450. Odd rows enter at x -10 and even rows at 1290,
		// and the entry x must match createAimedBullet's start.
		int rowY = 650;
		for (int i = 0; i < 6; i++, rowY-=40)
		{
			int aimX = 75;
			
			// Aim x runs 75 to 1125 in steps of 75, so 6 × 15 gives totalAlienCount 90.
			for (int i2 = 0; i2 < 15; i2++, aimX+=75)
			{
				// bullet
				BulletAI bullet = createAimedBullet(i % 2 != 0 ? -10 : 1290, rowY, aimX, rowY, 2);
				
				// generic move ai
				AlienHorizontalAI moveAI = new AlienHorizontalAI(60, 1, 1, 20);
							
				// drop type
				int dropType = LevelWaves.pickWeightedIndex(60, 10, 5, 25);
		
				// add the alien
				String[] shipName = new String[] { "Boss4F1","Boss4F2","Boss4F3","Boss4F2" };
				float[] time2 = new float[] { 0.25f,0.25f,0.25f,0.25f };
				LevelWaves.spawnSpriteGroup(shipName, time2, 4, 0.15f, 0, bullet, moveAI, i % 2 != 0 ? -10 : 1290, rowY, 10, 0, 0, 7, dropType, 3, 0, true, false);
			}
		}
	}

// Level-wave spawning routines: build alien, boss and hazard formations for specific waves
// and schedule their events.
    /**
     * Red grid wave: 4 rows of 8 aliens, each entering from a random edge and aimed at its own
     * grid slot. Slots run right to left from x 930 and top to bottom from y 700.
     */
    public static void spawnAlienGridRed()
    {
        showWaveBanner(1.0f);
        // Must match the number of spawnFormation calls below: 4 rows times 8 columns.
        GameData.instance.totalAlienCount = 4*8;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        final int columns = 8;
        float targetX = 930.0f;
        float targetY = 700.0f;
        Random rand = new Random();
        for (int r = 0; r < 4; r++)
        {
            // Reset for each row, so every row uses the same 8 x slots: 930, 848.75, ... 361.25.
            targetX = 930.0f;
            for (int c = 0; c < columns; c++)
            {
                int xPos;
                int yPos; 
                // nextInt(100) gives 0..99. 67..99 (33 values) enter from the top, 34..66 (33)
                // from the left and 0..33 (34) from the right, so the right edge is very slightly
                // favored.
                int side = rand.nextInt(100);
                if (side > 66)
                {
                    xPos = rand.nextInt(1280);
                    yPos = 800;
                }
                else if (side > 33)
                {
                    // Side entries pick a height of 250..749.
                    yPos = rand.nextInt(500) + 250;
                    xPos = -10;
                }
                else
                {
                    yPos = rand.nextInt(500) + 250;
                    xPos = 1290;
                }
                // Aimed from the random entry point to this alien's slot, so paths differ even
                // within one row.
                BulletAI bulletAI = createAimedBullet(xPos, yPos, (int)targetX, (int)targetY, 2.0f);
                AlienHorizontalAI ai = new AlienHorizontalAI(0, 1, 0, 0);
                int delta = 12;
                // rand1 is 0..11. The value set below is therefore 1..12 and the spawn delay
                // passed further down, 3+rand1, is 3..14; the two always add up to 15.
                int rand1 = rand.nextInt(delta);
                ai.setSecondsUntilFinished(delta-rand1);
                // Sweeps 100 either side of the slot x; its timer is set to 5..34.
                ZigZagAI zigzagAI1 = new ZigZagAI(60, 0, (int)targetX-100, (int)targetX+100, 4, 30);
                zigzagAI1.setSecondsUntilFinished(5+rand.nextInt(30));
                ZigZagAI zigzagAI2 = new ZigZagAI(120, 10, (int)targetX-50, (int)targetX+50, 0, 0);
                ArrayList ais = new ArrayList();
                ais.add(bulletAI);
                ais.add(ai);
                ais.add(zigzagAI1);
                ais.add(zigzagAI2);
                final int shields = 35;
                int powerupChance = 20;
                // The four weights add up to 100.
                int dropType = pickWeightedIndex(70, 10, 5, 15);
                spawnFormation(new String[] {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"},
                               new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                               4,
                               0.5f,
                               0.0f,
                               ais,
                               xPos,
                               yPos,
                               shields,
                               0,
                               0,
                               powerupChance, dropType, (float)(3+rand1), 0.0f, false, false);
                
                // Eight steps of 81.25 put the last slot of a row at 361.25.
                targetX -= 81.25f;
            }
            
            
            // Rows sit at y 700, 635, 570 and 505.
            targetY -= 65.0f;
        }
    }
    
    /**
     * Boss4 wave: 8 groups of 6. Each group enters from one randomly chosen side at a random
     * height of 450..649.
     */
    public static void spawnBoss4Wave()
    {
        showWaveBanner(1.0f);
        // 8 groups times 6 members.
        GameData.instance.totalAlienCount = 8*6;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime = 3.0f;
        Random rand = new Random();
        for (int g = 0; g < 8; g++)
        {
            int xPos;
            int yPos;
            int side = rand.nextInt(2);
            if (side == 0)
            {
                xPos = -10;
            }
            else
            {
                xPos = 1290;
            }
            yPos = 450+rand.nextInt(200);
            for (int i = 0; i < 6; i++)
            {
                // Direction comes from xPos: +1 for the left edge (-10), -1 for the right edge
                // (1290). If the edge values change, this comparison must change with them.
                AlienHorizontalAI ai = new AlienHorizontalAI(180, ((xPos == -10) ? 1 : -1), 21, 15);
                int shields = 25;
                int powerupChance = 20;
                int dropType = pickWeightedIndex(60, 10, 5, 25);
                spawnSpriteGroup(new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.25f,
                        0.0f,
                        null,
                        ai,
                        xPos,
                        yPos,
                        shields,
                        0,
                        0,
                        powerupChance, dropType, pauseTime, 0.0f, true, false);
                
                // Members of a group spawn 0.3 s apart. The compound assignment narrows the double
                // literal back to float.
                pauseTime += 0.3;
            }
            // Group g starts at 3 + 8.8g seconds (six 0.3 s steps plus 7), e.g. 3.0, 11.8, 20.6.
            pauseTime+=7.0;
        }
        
    }
    
    /**
     * Warning wave: a red warning text and a "moment4" event, then one boss with a scripted list
     * of moves and shots, then five timed drops.
     */
    public static void spawnWarningBossWave()
    {
        showWaveBanner(1.0f);
        // The count is 1: just the boss.
        GameData.instance.totalAlienCount = 1;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        GameData.instance.waveCompleteAward = 1500;
        RemovesItselfAI item1 = new RemovesItselfAI(2.0f,0);

        SpriteText text = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
        text.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject textObject = new GameObject(335.0f, 450.0f, text, item1);
        
        UpcomingEvent event1 = new UpcomingEvent(textObject, 3.0f, 0);
        // Both events get the same start offset, so the text and "moment4" stay in step.
        event1.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(event1);
        
        UpcomingEvent event2 = new UpcomingEvent("moment4", 3.0f, 1);
        event2.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(event2);

        // Boss delay is 6.0 s, the two 3.0 s event delays above added together.
        float pauseTime = 3.0f+3.0f;
        int targetX = 640;
        int targetY = 600;
        
        // Eight angles from 160 down to 20 in steps of 20.
        int[] shotDegrees = new int[] {160, 140, 120, 100, 80, 60, 40, 20 };
        // Enters from y 850 straight above its target (640, 600), so the approach is vertical.
        BulletAI bulletAI = createAimedBullet(targetX, 850, targetX, targetY, 1.5f);
        
        // Only element 0 is read, by both shooting steps.
        int[] xOffsetsReflective = new int[] {-75};
        
        BulletAI bulletAI1 = new BulletAI(60, 0.0f, 400.0f, 22, 200);
        BulletAI bulletAI2 = new BulletAI(60, 180.0f, 200.0f, 22, 200);
        BulletAI bulletAI3 = new BulletAI(180, 90.0f, 100.0f, 22, 200);
        Shooting1AI shootAI1 = new Shooting1AI(0.0f, 0.1f, 
                                                shotDegrees, 
                                                false, 
                                                "EnemyBullet4Blue", 
                                                0.375f, 
                                                240, 
                                                2, 0, 
                                                xOffsetsReflective[0], 
                                                -999, 
                                                -999, 6.0f);
        BulletAI bulletAI5 = new BulletAI(180, 270.0f, 100.0f, 22, 200);
        BulletAI bulletAI6 = new BulletAI(60, 180.0f, 600.0f, 22, 200);

        BulletAI bulletAI7 = new BulletAI(60, 0.0f, 200.0f, 22, 200);
        BulletAI bulletAI8 = new BulletAI(180, 90.0f, 100.0f, 22, 200);
        // Built with the same arguments as shootAI1 but as a separate instance, so the two share
        // no state.
        Shooting1AI shootAI2 = new Shooting1AI(0.0f, 0.1f, 
                                                 shotDegrees, 
                                                 false, 
                                                 "EnemyBullet4Blue", 
                                                 0.375f, 
                                                 240, 
                                                 2, 0, 
                                                 xOffsetsReflective[0], 
                                                 -999, -999, 6.0f);
        BulletAI bulletAI11 = new BulletAI(180, 270.0f, 100.0f, 22, 200);
        
        BulletAI bulletAI12 = new BulletAI(60, 0.0f, 200.0f, 22, 200);
        ArrayList ais = new ArrayList();
        ais.add(bulletAI);
        ais.add(bulletAI1);
        ais.add(bulletAI2);
        ais.add(bulletAI3);
        ais.add(shootAI1);
        ais.add(bulletAI5);
        ais.add(bulletAI6);
        ais.add(bulletAI7);
        ais.add(bulletAI8);
        ais.add(shootAI2);
        ais.add(bulletAI11);
        ais.add(bulletAI12);

        spawnFormation(new String[] {"Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"},
                new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                4,
                0.875f,
                0.0f,
                ais,
                targetX,
                850,
                2000,
                0,
                0,
                100, 3, pauseTime, 0.0f, true, true);
        
        Random rand = new Random();
        // Drops start 7 s after the boss: at 13, 23, 33, 43 and 53 s.
        pauseTime += 7.0f;
        for (int i = 0; i < 5; i++)
        {
            // x is 20..1259.
            int xPos = rand.nextInt(1240)+20;
            BulletAI ai = new BulletAI(200, 90.0f, 0, 0);
            SpriteAnimation anim = createPowerupAnimation(2);
            GameObject objectToDrop = new GameObject(xPos, 775.0f, anim, ai, 7, 0, 0, 0, 0, 2);
            UpcomingEvent event = new UpcomingEvent(objectToDrop, pauseTime, 0);
            GameData.instance.upcomingEvents.add(event);
            pauseTime += 10.0f;
        }
    }
    
    
    /**
     * Alien9 grid: 5 waves, each a 3 by 12 block dropped from y 850 onto slots x 125..1148, rows y
     * 675, 575 and 475.
     */
    public static void spawnAlien9Grid()
    {
        showWaveBanner(1.0f);
        // 5 waves times 12 columns times 3 rows = 180.
        GameData.instance.totalAlienCount = 5*12*3;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime = 3.0f;
        for (int b = 0; b < 5; b++)
        {
            // Declared inside the wave loop, so each wave starts again from the top-left slot.
            float targetX = 125.0f;
            float targetY = 675.0f;
            for (int i = 0; i < 3; i++)
            {
                for (int g = 0; g < 12; g++)
                {
                    // Start and target share x, so each alien descends vertically to its slot.
                    BulletAI bullet = createAimedBullet((int)targetX,
                            850,
                            (int)targetX,
                            (int)targetY,
                            1.5f);
    
                    AlienHorizontalAI ai = new AlienHorizontalAI(120,
                            1,
                            8,
                            20);
                    
                    int dropType = pickWeightedIndex(60, 10, 5, 25);
                    
                    String[] anim1 = new String[] {"Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2"};
                    String[] anim2 = new String[] {"Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2"};
                    float[] anim1Speeds = new float[] {0.2f, 0.2f, 0.2f, 0.2f};
                    // every other group uses the yellow frames
                    if (b%2 == 0)
                    {
                        // Taken for b = 0, 2 and 4: three of the five waves, including the first,
                        // are yellow.
                        anim1 = anim2;
                    }
                    spawnSpriteGroup(anim1,
                            anim1Speeds,
                            4,
                            0.375f,
                            0.0f,
                            bullet,
                            ai,
                            (int)targetX,
                            850,
                            5,
                            0,
                            0,
                            6,
                            dropType,
                            pauseTime,
                            0.0f,
                            false,
                            false);
                    
                    // Twelve columns 93 px apart: 125, 218, ... 1148.
                    targetX += 93;
                }
                targetX = 125.0f;
                targetY -= 100.0f;
            }
            // All 36 aliens in a wave share one delay. Waves start at 3, 13, 23, 33 and 43 s.
            pauseTime += 10.0;
        }
    }
    
    /**
     * Circle wave: two mirrored streams of 9 aliens, yellow from x 300 and red from x 980. Each
     * alien loops once and then slides sideways by a distance that shrinks from one alien to the
     * next.
     */
    public static void spawnCircleWaves()
    {
            showWaveBanner(1.0f);
            GameData.instance.totalAlienCount = 9*2;
            GameData.instance.alienCount = GameData.instance.totalAlienCount;
            
            final float circleWidth = 115;
            // 2·PI·115 ≈ 722.6, and three quarters of that ≈ 541.9. rate2 spreads it over 240,
            // giving ≈ 2.258.
            final float rate = (2*PI*circleWidth)*0.75f;
            final float rate2 = rate/240;
            float pauseTime = 3.0f;
            float pauseStep = 0.3f;
            float extra = 0.15f;
            // rateTemp starts at ≈ 2.408 and drops 0.3 per alien, reaching ≈ 0.308 at i = 7. It
            // must stay positive for every i that divides by it, so more aliens or a larger step
            // need a different start.
            float rateTemp = rate2+extra;
            for (int i = 0; i < 9; i++)
            {
                ArrayList ais = new ArrayList();
                
                BulletAI bulletAI = new BulletAI(240,
                        90,
                        450,
                        0,
                        0);
    
                bulletAI.m_runOnce = true;
                ais.add(bulletAI);
                
                int quad = 0;
                CircleAI circleAI = new CircleAI(240,
                        quad,
                        (int)circleWidth,
                        true,
                        rate,
                        0,
                        0);
                
                circleAI.setInitialQuadrant(quad);
                circleAI.m_runOnce = true;
                ais.add(circleAI);

                float s;
                // The last alien (i = 8) gets no sideways leg; its s would be only 1.0 and
                // rateTemp ≈ 0.008.
                if (i != 8)
                {
                    // s shrinks by 115.7 per alien: 926.6 at i = 0 down to 116.7 at i = 7. Because
                    // rateTemp falls as well, s/rateTemp stays near 380 (≈ 384 at i = 0, ≈ 378 at
                    // i = 7).
                    s = (float)((8-i)*115.7 + 1.0);
                    BulletAI bulletAI2 = new BulletAI((int)(s/rateTemp),
                                                  0,
                                                  (float)s,
                                                  0,
                                                  0);
                    
                    bulletAI2.m_runOnce = true;

                    ais.add(bulletAI2);
                }
                
                
                BulletAI bulletAI3 = new BulletAI(60,
                        180,
                        50,
                        15, 50);
            
                bulletAI3.m_runOnce = true;
                ais.add(bulletAI3);

                BulletAI bulletAI4 = new BulletAI(60, 0, 100, 15, 50);
                ais.add(bulletAI4);

                BulletAI bulletAI5 = new BulletAI(60, 180, 100, 15, 50);
                ais.add(bulletAI5);
                
                int dropType = pickWeightedIndex(60, 10, 5, 25);

                spawnFormation(new String[] {"Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.6f,
                        0.0f,
                        ais,
                        300,
                        800,
                        50,
                        0,
                        0,
                        10, dropType, pauseTime, 0.0f, false, false);
                
                // Stream members are 0.3 s apart: 3.0, 3.3, ... 5.4.
                pauseTime += pauseStep;
                rateTemp -= 0.3f;
            }
            
            // Offset 0.5 s from the first stream, so the mirrored stream interleaves with it: 3.5,
            // 3.8, ... 5.9.
            pauseTime = 3.5f;
            // Reset so the second stream gets the same shrinking sequence as the first.
            rateTemp = rate2+extra;
            for (int i = 0; i < 9; i++)
            {
                
                ArrayList ais = new ArrayList();
                
                BulletAI bulletAI = new BulletAI(240,
                        90,
                        350,
                        0,
                        0);
    
                bulletAI.m_runOnce = true;
                ais.add(bulletAI);
                
                int quad = 2;
                CircleAI circleAI = new CircleAI(240,
                        0,
                        (int)circleWidth,
                        false,
                        rate,
                        0,
                        0);
                
                circleAI.setInitialQuadrant(quad);
                circleAI.m_runOnce = true;
                ais.add(circleAI);

                float s;
                if (i != 8)
                {
                    // Same s values as the first stream, with heading 180 instead of 0, mirroring
                    // it.
                    s = (float)((8-i)*115.7 + 1.0);
                    BulletAI bulletAI2 = new BulletAI((int)(s/rateTemp),
                                                      180,
                                                      (float)s,
                                                      0,
                                                      0);
                    
                    bulletAI2.m_runOnce = true;
                    
                    ais.add(bulletAI2);
                }
                
                
                BulletAI bulletAI3 = new BulletAI(60,
                        0,
                        50,
                        15, 50);
            
                bulletAI3.m_runOnce = true;
                ais.add(bulletAI3);

                BulletAI bulletAI4 = new BulletAI(60, 180, 100, 15, 50);
                ais.add(bulletAI4);

                BulletAI bulletAI5 = new BulletAI(60, 0, 100, 15, 50);
                ais.add(bulletAI5);
                
                int dropType = pickWeightedIndex(60, 10, 5, 25);

                spawnFormation(new String[] {"Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.6f,
                        0.0f,
                        ais,
                        980,
                        800,
                        50,
                        0,
                        0,
                        10, dropType, pauseTime, 0.0f, false, false);

                pauseTime += pauseStep;
                rateTemp -= 0.3f;
            }
    }
    
    /**
     * Powerup drop wave: 15 aliens alternating sides, even i from x 0 and odd i from x 1280.
     */
    public static void spawnPowerupDropWave()
    {
        showWaveBanner(2.0f);
        GameData.instance.totalAlienCount = 15;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        
        float pauseTime = 5.0f;
        float pauseStep = 0.5f;
        for (int i = 0; i < 15; i++)
        {
            // Frames and animation are rebuilt for every alien, so no two aliens share a
            // SpriteAnimation instance.
            Sprite frame1 = new Sprite(4, "Alien9YellowF1", 0.5f, 0.0f);
            Sprite frame2 = new Sprite(4, "Alien9YellowF2", 0.5f, 0.0f);
            Sprite frame3 = new Sprite(4, "Alien9YellowF3", 0.5f, 0.0f);
            Sprite frame4 = new Sprite(4, "Alien9YellowF2", 0.5f, 0.0f);
            SpriteAnimation anim = new SpriteAnimation();
            anim.addFrame(frame1, 0.25f);
            anim.addFrame(frame2, 0.25f);
            anim.addFrame(frame3, 0.25f);
            anim.addFrame(frame4, 0.25f);
            

            // Parity picks the arguments: odd i gets 50 and false, even i gets 130 and true,
            // matching the start edge chosen below.
            PowerupDropAI ai = new PowerupDropAI(300, 1, 0.35f, i%2 == 1 ? 50 : 130, 885.7143f, i%2 == 0);

            GameObject objectToDrop = new GameObject(i%2 == 1 ? 1280 : 0, 499.19998f, anim, ai, 4, 0, 0, 0, 100, 3);
            UpcomingEvent event = new UpcomingEvent(objectToDrop, pauseTime, 0);
            // Offsets fall by one per alien: -1 at i = 0 down to -15 at i = 14.
            event.m_timePassedSoFar = (i+1)*-1;
            GameData.instance.upcomingEvents.add(event);

            // Each alien is its own segment, started once the one before is gone, so only the
            // first waits for the banner.
            pauseTime = pauseStep;
        }
    }

    /**
     * Dive bomb wave: 6 groups. Each is a red row of 6 from the left and a yellow row of 6 from
     * the right, the two rows spawning in step.
     */
    public static void spawnDiveBombWave2()
    {
        showWaveBanner(2.0f);
        // 6 groups times (6 red + 6 yellow) = 72.
        GameData.instance.totalAlienCount = 72;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime = 3.0f;
        // Only read for its width and height, which set the start positions and distances below.
        Sprite frame1 = new Sprite(4, "Alien9RedF1", 0.5f, 0.0f);
        // Margin left when a span of 1.75 sprite widths is centred on the 1280-wide screen; a 64
        // px sprite gives (1280 - 112) / 2 = 584.
        float legDistance = (float)((1280 - (frame1.getWidth() * 1.75)) / 2);
        for (int g = 0; g < 6; g++)
        {
            // A copy, so the red row reuses the group's start times while the yellow loop advances
            // pauseTime. Red member i and yellow member i spawn at the same moment.
            float currentPauseTime = pauseTime;
            for (int i = 0; i < 6; i++)
            {
                BulletAI bullet = new BulletAI(200, 0, legDistance, 0, 0);
                BulletAI bullet2 = new BulletAI(200, 0, legDistance, 0, 0);
                BulletAI bullet3 = new BulletAI(200, 180, legDistance, 0, 0);
                BulletAI bullet4 = new BulletAI(200, 180, legDistance, 0, 0);
                BulletAI bullet5 = new BulletAI(200, 90, frame1.getHeight()+12, 0, 0);
                DiveBombAI ai = new DiveBombAI(200,
                        0,
                        0);
                // The same DiveBombAI and bullet5 instances each appear twice in this list, so any
                // state they keep carries from their first entry into their second.
                ArrayList ais = new ArrayList();
                ais.add(bullet);
                ais.add(ai);
                ais.add(bullet2);
                ais.add(bullet5);
                ais.add(bullet3);
                ais.add(ai);
                ais.add(bullet4);
                ais.add(bullet5);
                
                int dropType = pickWeightedIndex(60, 10, 5, 25);

                spawnFormation(new String[] {"Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.475f,
                        0.0f,
                        ais,
                        frame1.getWidth(),
                        768-frame1.getHeight()-25,
                        12,
                        0,
                        0,
                        10, dropType, currentPauseTime, 0.0f, false, false);
                
                currentPauseTime += 1.0;
            }

            for (int i = 0; i < 6; i++)
            {
                ArrayList ais = new ArrayList();
                ais.add(new AlienHorizontalAI(200, -1, 1, 10));
                int dropType = pickWeightedIndex(60, 10, 5, 25);

                // The yellow row starts one sprite height plus 25 px lower than the red row.
                spawnFormation(new String[] {"Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2"},
                        new float[] {0.2f, 0.2f, 0.2f, 0.2f},
                        4,
                        0.475f,
                        0.0f,
                        ais,
                        1280-frame1.getWidth(),
                        768-(frame1.getHeight()*2)-50,
                        12,
                        0,
                        0,
                        10, dropType, pauseTime, 0.0f, false, false);
                
                pauseTime += 1.0;
            }
            // Group g starts at 3 + 12g seconds: six 1 s steps plus 6 s.
            pauseTime+=6.0;
        }
    }
    
    /**
     * Two centre objects, each orbited by six rings of 4 aliens: a Boss3 at x 480 with yellow
     * aliens and an Alien10Green at x 800 with red ones.
     */
    public static void spawnCircleAroundBossWave()
    {
        showWaveBanner(1.0f);
        // 2 times (1 centre + 2 directions times 3 rings times 4 aliens) = 50.
        GameData.instance.totalAlienCount = 50;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        for (int i = 0; i < 2; i++)
        {
            SpriteAnimation anim;
            int quad;
            String color;
            int xPos;
            float startAngle;
            
            if (i == 0)
            {
                Sprite frame1 = new Sprite(3, "Boss3F1", 0.5f, 0.0f);
                Sprite frame2 = new Sprite(3, "Boss3F2", 0.5f, 0.0f);
                Sprite frame3 = new Sprite(3, "Boss3F3", 0.5f, 0.0f);
                Sprite frame4 = new Sprite(3, "Boss3F2", 0.5f, 0.0f);
                anim = new SpriteAnimation();
                anim.addFrame(frame1, 0.2f);
                anim.addFrame(frame2, 0.2f);
                anim.addFrame(frame3, 0.2f);
                anim.addFrame(frame4, 0.2f);
                
                quad = 2;
                color = "Yellow";
                xPos = 480;
                startAngle = 160.0f;
            }
            else
            {
                Sprite frame1 = new Sprite(4, "Alien10GreenF1", 0.875f, 0.0f);
                Sprite frame2 = new Sprite(4, "Alien10GreenF2", 0.875f, 0.0f);
                Sprite frame3 = new Sprite(4, "Alien10GreenF3", 0.875f, 0.0f);
                Sprite frame4 = new Sprite(4, "Alien10GreenF2", 0.875f, 0.0f);
                anim = new SpriteAnimation();
                anim.addFrame(frame1, 0.2f);
                anim.addFrame(frame2, 0.2f);
                anim.addFrame(frame3, 0.2f);
                anim.addFrame(frame4, 0.2f);
                
                quad = 3;
                color = "Red";
                xPos = 800;
                startAngle = 20.0f;
            }

            ReflectiveAI ai = new ReflectiveAI(100, 
                                                 startAngle, 
                                                 525, 
                                                 325, 
                                                 312, 
                                                 968, 
                                                 false, 
                                                 0.0f, 
                                                 17,
                                                 50);
            GameObject go = new GameObject(xPos, 550.0f, anim, ai, 4, 350, 0, 0, 100, 3);
            // Only the first centre object (i == 0) is flagged as boss.
            go.m_isBoss = i == 0;
            // The 3.0 s delay matches the orbiting aliens' delay, so they appear together with
            // their centre.
            UpcomingEvent event2 = new UpcomingEvent(go, 3.0f, 0); 
            GameData.instance.upcomingEvents.add(event2);
            
            // Larger side of the centre sprite; the innermost alien of each ring orbits at this
            // minus 20.
            int radiusStep = Math.max(go.getWidth(), go.getHeight());
            
            String[] anims = new String[4];
            anims[0] = "Alien9" + color + "F1";
            anims[1] = "Alien9" + color + "F2";
            anims[2] = "Alien9" + color + "F3";
            anims[3] = "Alien9" + color + "F2";
            
            float[] speeds = new float[] {0.2f, 0.2f, 0.2f, 0.2f};
            // Scale for each position in a ring, shrinking outward.
            float[] scales = new float[] {0.5f, 0.4f, 0.35f, 0.3f };
            // three rings circling one way around the boss
            for (int g = 0; g < 3; g++)
            {
                int angle = 120;

                // Rings start a third of a turn apart: 1/3, 2/3 and 1.0.
                float baseFraction = (float)((g+1)*angle/360.0);
                float radius = 0.0f;
                for (int e = 0; e < 4; e++)
                {
                    float scale = scales[e];
                    
                    // radius == 0 marks the first alien of a ring. This relies on radiusStep - 20
                    // being non-zero; otherwise the next alien would also take that radius.
                    if (radius == 0.0f)
                    {
                        radius = radiusStep - 20;
                    }
                    else
                    {
                        // A temporary sprite is built only to read the width at this alien's
                        // scale. Each alien sits that much farther out than the previous one.
                        radius += new Sprite(4, anims[0], scale, 0.0f).getWidth();
                    }
                    
                    CircleAroundObjectAI ai2 = new CircleAroundObjectAI(4.0f, 
                                                                        radius,
                                                                        false, 
                                                                        go,
                                                                        quad, 
                                                                        30);
                    // Aliens trail 0.03 apart. For g = 2 this gives 1.0, 1.03, 1.06 and 1.09;
                    // values above 1.0 wrap to 0.03..0.09, while exactly 1.0 is kept.
                    float startFraction = (float)(baseFraction+(e*0.03));
                    if (startFraction > 1.0)
                    {
                        startFraction = (float)(startFraction - 1.0);
                    }
                    ai2.setStartFraction(startFraction);
                    
                    int x = 0;
                    if (e % 2 == 0)
                    {
                        x = 0;
                    }
                    else
                    {
                        x = 180;
                    }
                    // Even e heads 0 and odd e heads 180.
                    BulletAI ai3 = new BulletAI(150, x, 2500.0f, 8, 50);
                    ArrayList ais = new ArrayList();
                    ais.add(ai2);
                    ais.add(ai3);
                    int dropType = pickWeightedIndex(60, 10, 5, 25);
                    spawnFormation(anims,
                            speeds,
                            4,
                            scale,
                            0.0f,
                            ais,
                            1,
                            1,
                            1,
                            0,
                            0,
                            10, dropType, 3.0f, 0.0f, false, false);
                }
            }
            
            // three rings circling the other way
            for (int g = 0; g < 3; g++)
            {
                int angle = 120;

                float baseFraction = (float)((g+1)*angle/360.0);
                float radius = 0.0f;
                for (int e = 0; e < 4; e++)
                {
                    float scale = scales[e];
                    
                    if (radius == 0.0f)
                    {
                        radius = radiusStep - 20;
                    }
                    else
                    {
                        radius += new Sprite(4, anims[0], scale, 0.0f).getWidth();
                    }
                    
                    CircleAroundObjectAI ai2 = new CircleAroundObjectAI(4.0f, 
                                                                        radius,
                                                                        true, 
                                                                        go,
                                                                        quad, 
                                                                        30);
                    // Here the offset is subtracted. Values range from 1/3 - 0.09 ≈ 0.243 up to
                    // 1.0, so with these numbers the wrap below never fires and no negatives
                    // arise.
                    float startFraction = (float)(baseFraction-(e*0.03));
                    if (startFraction > 1.0)
                    {
                        startFraction = (float)(startFraction - 1.0);
                    }
                    ai2.setStartFraction(startFraction);
                    
                    int x = 0;
                    if (e % 2 == 0)
                    {
                        x = 0;
                    }
                    else
                    {
                        x = 180;
                    }
                    BulletAI ai3 = new BulletAI(150, x, 2500.0f, 8, 50);
                    ArrayList ais = new ArrayList();
                    ais.add(ai2);
                    ais.add(ai3);
                    int dropType = pickWeightedIndex(60, 10, 5, 25);
                    spawnFormation(anims,
                            speeds,
                            4,
                            scale,
                            0.0f,
                            ais,
                            1,
                            1,
                            1,
                            0,
                            0,
                            10, dropType, 3.0f, 0.0f, false, false);
                }
            }
        }
    }
    

    
    /**
     * Boss1 circle wave: 32 small Boss1 sprites, all entering at (1280, 850) and aimed at y 650,
     * in columns of 8 at x 250, 500, 750 and 1000.
     */
    public static void spawnBoss1CircleWave()
    {
        showWaveBanner(1.0f);
        GameData.instance.totalAlienCount = 32;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        float pauseTime2 = 3.0f;
        int targetX = 250;
        for (int i = 0; i < 4; i++)
        {
            for (int g = 0; g < 8; g++)
            {
                BulletAI bulletAI2 = createAimedBullet(1280, 850, targetX, 650, 1.5f);
                // Odd g passes true, so neighbours within a column alternate the flag.
                CircleAI circleAI2 = new CircleAI(180, 0, 125, g % 2 != 0, 0.0f, 11, 40);
                
                int dropType = pickWeightedIndex(60, 10, 5, 25);
                            
                spawnSpriteGroup(new String[] {"Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.25f,
                        0.0f,
                        bulletAI2,
                        circleAI2,
                        1280,
                        850,
                        30,
                        0,
                        0,
                        20, dropType, pauseTime2, 0.0f, true, false);
                // One continuous 0.25 s stagger across all 32 aliens: 3.0 up to 10.75 s.
                pauseTime2 += 0.25;
                
            }
            targetX += 250;
        }
    }
    
    
    /**
     * Boss2 wave: 5 columns of 3 rows, each slot fed by a pair entering from opposite edges.
     */
    public static void spawnBoss2Wave()
    {
        showWaveBanner(1.0f);
        // 5 columns times 3 rows times 2 edges = 30.
        GameData.instance.totalAlienCount = 30;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        // Targets move inward by 62 per column. Left-edge aliens aim at 906, 844, ... 658 and
        // right-edge ones at 343, 405, ... 591, so each pair crosses.
        int rightEntryTargetX = 343;
        int leftEntryTargetX = 906;
        // Entry height falls 100 per column: 900, 800, 700, 600 and 500.
        int spawnYPos = 900;
        final int columns = 5;
        for (int i = 0; i < columns; i++)
        {
            // Target rows 475, 575 and 675, reset for each column.
            int targetY = 475;
            for (int r = 0; r < 3; r++)
            {
                // One weight is drawn per pair, so both aliens of a pair get the same value.
                int dropType = pickWeightedIndex(60, 10, 5, 25);
                
                spawnSpriteGroup(new String[] {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.250f,
                        0.0f,
                        createAimedBullet(-10, spawnYPos, leftEntryTargetX, targetY, 2.0f),
                        new AlienHorizontalAI(85,
                                1,
                                11,
                                100),
                        -10,
                        spawnYPos,
                        10,
                        0, 
                        0, 
                        20,
                        dropType, 
                        3.0f, 0.0f, true, false);

                spawnSpriteGroup(new String[] {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"},
                        new float[] {0.25f, 0.25f, 0.25f, 0.25f},
                        4,
                        0.250f,
                        0.0f,
                        createAimedBullet(1290, spawnYPos, rightEntryTargetX, targetY, 2.0f),
                        new AlienHorizontalAI(85,
                                1,
                                11,
                                100),
                        1290,
                        spawnYPos,
                        10,
                        0, 
                        0, 
                        20,
                        dropType,
                        3.0f, 0.0f, true, false);

                targetY += 100;
            }
            spawnYPos -= 100;
            rightEntryTargetX += 62;
            leftEntryTargetX -= 62;
        }
    }

    /**
     * Two sets of five rows of five yellow aliens that drop into a row, zigzag for 4 s and then
     * leave along 270.
     */
    public static void spawnZigZagAlienWave()
    {
        showWaveBanner(1.0f);

        // 50 is 2 wave sets × 5 rows × 5 columns, one spawnFormation call each. Change it with the
        // loop bounds.
        GameData.instance.totalAlienCount = 50;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI bulletAI;
        ZigZagAI zigzagAI;
        BulletAI bulletAI2;
        float startTime = 3.0f;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 2; ++waveSet)
        {
            for (int row = 0; row < 5; ++row)
            {
                // Columns sit at x 281, 468, 655, 842 and 1029, and each zigzags 62 either side of
                // its x.
                int startX = 281;
                for (int col = 0; col < 5; ++col)
                {
                    // Each weight set passed to pickWeightedIndex in this file adds up to 100.
                    int dropType = pickWeightedIndex(60, 10, 5, 25);
                    String alienNames[] = { "Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2" };
                    float alienTimes[] = { 0.25f, 0.25f, 0.25f, 0.25f };

                    // zigzag attack
                    bulletAI = createAimedBullet(1280, 850, startX, 650, 1.5f);

                    zigzagAI = new ZigZagAI(120, 30, startX-62, startX+62, 8, 30);
                    zigzagAI.setSecondsUntilFinished(4.0);

                    // move victim out of view
                    bulletAI2 = new BulletAI(180, 270.0f, 237.0f, 0, 0);

                    behaviors = new ArrayList();
                    behaviors.add(bulletAI);
                    behaviors.add(zigzagAI);
                    behaviors.add(bulletAI2);

                    spawnFormation(  alienNames,
                                     alienTimes,
                                     4,
                                     0.5f,
                                     0.0f,
                                     behaviors,
                                           1280,
                                           850,
                                           20,
                                           0, 0, 20,
                                           dropType,
                                           startTime,
                                           0.0f,
                                           false,
                                           false );

                    startX += 187;
                }

                // each row of five starts a little later than the one before
                startTime += 0.3;
            }

            // Rows of a set start at 3.0, 3.3, 3.6, 3.9 and 4.2 s. This gap puts the second set at
            // 6.5 to 7.7 s.
            startTime += 2.0;
        }
    }

    /**
     * Four rows of eight red aliens, each entering from a random edge to its slot, pausing,
     * zigzagging and shooting.
     */
    public static void spawnRandomAlienWave()
    {
        showWaveBanner(1.0f);

        // 32 is 4 rows × 8 columns.
        GameData.instance.totalAlienCount = 32;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI stopAI;
        BulletAI bulletAI;
        ZigZagAI horizontAI;
        Shooting1AI shootAI;
        Random random = new Random();
        float startX;
        float startY = 650.0f;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 4; ++waveSet)
        {
            // Columns run from x 967.5 down to 311.25 in 93.75 steps, and rows from y 650 down to
            // 455 in 65 steps. The int casts below drop the fraction.
            startX = 967.5f;
            for (int col = 0; col < 8; ++col)
            {
                // random attack from the top, the left or the right edge
                int randomPath = random.nextInt(100);
                int newStartX;
                int newStartY;
                // nextInt(100) gives 0..99. 67..99 (33 values) enters from the top at a random x
                // in 0..1279. 34..66 (33 values) enters just left of the screen and 0..33 (34
                // values) just right of it, both at a y in 250..749.
                if (randomPath > 66)
                {
                    newStartX = random.nextInt(1280);
                    newStartY = 800;
                }
                else if (randomPath > 33)
                {
                    newStartY = random.nextInt(500) + 250;
                    newStartX = -12;
                }
                else
                {
                    newStartY = random.nextInt(500) + 250;
                    newStartX = 1280 + 12;
                }
                bulletAI = createAimedBullet(newStartX, newStartY, (int)startX, (int)startY, 2.0f);

                // victim stop and shoot
                int spawnDelay = random.nextInt(5);
                // spawnDelay is 0..4, so this value is 5 - spawnDelay (1..5) while the spawn time
                // passed below is 3 + spawnDelay (3..7). The two always add up to 8, so change
                // them together.
                stopAI = new BulletAI(0, 0.0f, 5 - spawnDelay, 0, 0, 0);
                stopAI.m_runOnce = true;

                // zigzag attack
                horizontAI = new ZigZagAI(120, 0, (int)(startX - 125.0), (int)(startX + 125.0), 4, 17);

                // determine time until finished
                if (col == 0 || col == 1 || col == 4 || col == 5)
                    horizontAI.setSecondsUntilFinished(5.0);
                else
                    horizontAI.setSecondsUntilFinished(10.0);

                // shooting behavior
                int sequence[] = { 90, 90, 90 };
                shootAI = new Shooting1AI(1.5f, 0.5f, sequence, false, "EnemyBullet6Blue", 0.65f/2.0f, 250, 1, 0, -13, -999, -999, 5.0f);

                behaviors = new ArrayList();
                behaviors.add(bulletAI);
                behaviors.add(stopAI);
                behaviors.add(horizontAI);
                behaviors.add(shootAI);

                int dropType = pickWeightedIndex(70, 10, 5, 15);
                String alienNames[] = { "Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2" };
                float alienTimes[] = { 0.25f, 0.25f, 0.25f, 0.25f };

                spawnFormation(  alienNames,
                                 alienTimes,
                                 4,
                                 0.5f,
                                 0.0f,
                                 behaviors,
                                       newStartX,
                                       newStartY,
                                       30,
                                       0, 0, 20,
                                       dropType,
                                       3.0f + spawnDelay,
                                       0.0f,
                                       false,
                                       false );

                startX -= 93.75;
            }

            startY -= 65.0f;
        }
    }

    /**
     * Warning text, three bosses at once, then five powerups. It also sets
     * waveCompleteAward, as spawnWarningBossWave does.
     */
    public static void spawnBossWarningWave()
    {
        showWaveBanner(1.0f);

        // Three aliens: the two side bosses and the center one. The powerups queued at the end are
        // not counted.
        GameData.instance.totalAlienCount = 3;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;
        GameData.instance.waveCompleteAward = 1500;

        float startTime = 3.0f;
        SpriteAnimation powerupAnimation;
        GameObject spawnObject;
        UpcomingEvent powerupEvent;
        UpcomingEvent levelTextEvent;

        // warning text that removes itself
        RemovesItselfAI remAI = new RemovesItselfAI(2.0f, 0);
        SpriteText levelText = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
        levelText.setColorFilter(0.8f,0.1f,0.1f,1.0f);
        final GameObject temp = new GameObject(350.0f, 450.0f, levelText, remAI);
        levelTextEvent = new UpcomingEvent(temp, startTime, 0);
        // The text and the moment event share startTime 3.0 and the same -2.0 offset. Change them
        // together.
        levelTextEvent.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(levelTextEvent);

        final UpcomingEvent moment = new UpcomingEvent("moment4", startTime, 1);
        moment.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(moment);

        // All three bosses are queued at 6.0 s, three seconds after the warning.
        startTime += 3.0f;

        ArrayList behaviors;
        BulletAI bulletAI2;
        BulletAI enterbulletAI;
        BulletAI descendAI;
        Shooting1AI shootAI;

        // boss 1
        enterbulletAI = createAimedBullet(156, 850, 156, 625, 2.0f);
        descendAI = new BulletAI(43, 90.0f, 200.0f, 21, 100);
        shootAI = new Shooting1AI(1.0f, 0.15f, new int[] { -20, 0, 20 }, true, "EnemyBullet3Purple", 0.5f, 250, 2, 0, -75, -999, -999, 5);
        bulletAI2 = new BulletAI(43, 270.0f, 200.0f, 21, 100);
        behaviors = new ArrayList();
        behaviors.add(enterbulletAI);
        behaviors.add(descendAI);
        behaviors.add(shootAI);
        behaviors.add(bulletAI2);
        // x = 640 - 484 = 156, the same x the entry path starts and ends at, so the boss only
        // moves in y from 850 to 625.
        spawnFormation(  new String[] { "Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2" },
                         new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                         4,
                         0.75f,
                         0.0f,
                         behaviors,
                               (640 - 484),
                               850,
                               1000,
                               0, 0, 100,
                               3,
                               startTime,
                               0.0f,
                               true,
                               true );

        // boss 4
        enterbulletAI = createAimedBullet(1125, 850, 1125, 625, 2.0f);
        descendAI = new BulletAI(43, 90.0f, 200.0f, 21, 100);
        shootAI = new Shooting1AI(1.0f, 0.15f, new int[] { -20, 0, 20 }, true, "EnemyBullet5Red", 0.5f, 250, 2, 0, -75, -999, -999, 5);
        bulletAI2 = new BulletAI(43, 270.0f, 200.0f, 21, 100);
        behaviors = new ArrayList();
        behaviors.add(enterbulletAI);
        behaviors.add(descendAI);
        behaviors.add(shootAI);
        behaviors.add(bulletAI2);
        // 656 + 469 = 1125, matching the entry path's x above.
        spawnFormation(  new String[] { "Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
                         new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                         4,
                         0.75f,
                         0.0f,
                         behaviors,
                               (656 + 469),
                               850,
                               1000,
                               0, 0, 100,
                               3,
                               startTime,
                               0.0f,
                               true,
                               true );

        // center
        enterbulletAI = createAimedBullet(640, 850, 640, 625, 2.0f);
        BulletAI pauseAI = new BulletAI(0, 0.0f, 5.0f, 0, 0, 0);
        shootAI = new Shooting1AI(2.5f, 0.07f, new int[] { 50, 60, 70, 80, 90, 100, 110, 120, 130, 140 }, false, "EnemyBullet4Red", 0.75f/2.0f, 400, 1, 0, -75, -999, -999, 8);
        BulletAI bullet1 = new BulletAI(180, 90.0f, 425.0f, 0, 0);
        BulletAI bullet2 = new BulletAI(180, 270.0f, 425.0f, 0, 0);
        behaviors = new ArrayList();
        behaviors.add(enterbulletAI);
        behaviors.add(pauseAI);
        behaviors.add(shootAI);
        behaviors.add(bullet1);
        behaviors.add(bullet2);
        spawnFormation(  new String[] { "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2" },
                         new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                         4,
                         0.75f,
                         0.0f,
                         behaviors,
                               640,
                               850,
                               1000,
                               0, 0, 100,
                               3,
                               startTime,
                               0.0f,
                               true,
                               true );

        // Powerups start at 13 s and follow every 10 s: 13, 23, 33, 43, 53.
        startTime += 7.0f;

        // powerups dropping from random positions
        Random random = new Random();
        final int NUM_POWERUPS = 5;
        for (int powerupNum = 0; powerupNum < NUM_POWERUPS; ++powerupNum)
        {
            // nextInt(1240) + 20 keeps x in 20..1259.
            int posX = random.nextInt(1240) + 20;
            BulletAI dropAI = new BulletAI(200, 90.0f, 0, 0);
            powerupAnimation = createPowerupAnimation(2);
            spawnObject = new GameObject(posX, 775.0f, powerupAnimation, dropAI, 7, 0, 0, 0, 0, 2);
            powerupEvent = new UpcomingEvent(spawnObject, startTime, 0);
            GameData.instance.upcomingEvents.add(powerupEvent);
            startTime += 10.0f;
        }
    }

    /**
     * Thirteen columns of four formations that slide in from alternating sides and zigzag around
     * their column.
     */
    public static void spawnAlienRowsWave()
    {
        showWaveBanner(1.0f);

        // 13 columns × 4 formations each.
        GameData.instance.totalAlienCount = 13 * 4;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        int i;
        BulletAI bulletAI;
        // Columns step 81 from x 150 to 1122, and each zigzags 100 either side of its x.
        int posX = 150;
        // Every formation in this wave is queued at 3.0 s.
        for (i = 0; i < 13; ++i)
        {
            // Rows alternate entry sides. y 675 and 575 come in from x -10, and y 625 and the boss
            // row at 500 from x 1290. Each path ends at the column's x on the same y.
            bulletAI = createAimedBullet(-10, 675, posX, 675, 2);
            ZigZagAI behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnSpriteGroup( new String[] { "Alien1GreenF1", "Alien1GreenF2" },
                            new float[] { 0.5f, 0.5f },
                            2,
                            1.0f, 0.0f,
                            bulletAI, behavior,
                            -10, 675,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            false,
                            false );

            bulletAI = createAimedBullet(1290, 625, posX, 625, 2);
            behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnSpriteGroup( new String[] { "Alien2RedF1", "Alien2RedF2" },
                            new float[] { 0.5f, 0.5f },
                            2,
                            0.45f, 0.0f,
                            bulletAI, behavior,
                            1290, 625,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            false,
                            false );

            bulletAI = createAimedBullet(-10, 575, posX, 575, 2);
            behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnSpriteGroup( new String[] { "Alien3YellowF1", "Alien3YellowF2" },
                            new float[] { 0.5f, 0.5f },
                            2,
                            0.55f, 0.0f,
                            bulletAI, behavior,
                            -10, 575,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            false,
                            false );

            // boss
            bulletAI = createAimedBullet(1290, 500, posX, 500, 2);
            behavior = new ZigZagAI(43, 5, posX - 100, posX + 100, 6, 20);

            spawnSpriteGroup( new String[] { "Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
                            new float[] { 0.2f, 0.2f, 0.2f, 0.2f },
                            4,
                            0.3f, 0.0f,
                            bulletAI, behavior,
                            1290, 500,
                            25,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f, 0.0f,
                            true,
                            false );

            posX += 75 + 6;
        }
    }

    /**
     * Twenty pairs of aliens that loop in from the top center, then settle into four rows and
     * drift sideways.
     */
    public static void spawnCircleAlienWave()
    {
        showWaveBanner(1.0f);

        // 40 is 20 wave sets × 2 sides, one spawnFormation call each.
        GameData.instance.totalAlienCount = 40;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI bulletAI;
        float startTime = 3.0f;
        int startXleft = 200;
        // 800 - 50 + 312 = 1062. Slots step 78 inward: left 200, 278, 356, 434, 512 and right
        // 1062, 984, 906, 828, 750.
        int startXright = 800 - 50 + 312;
        int startY = 700;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 20; ++waveSet)
        {
            for (int side = 0; side < 2; ++side)
            {
                behaviors = new ArrayList();

                bulletAI = new BulletAI(180, 90.0f, 350.0f, 0, 0);
                bulletAI.m_rotateWithPath = true;
                behaviors.add(bulletAI);
                // Half circumference: 6.28318 × 175 × 0.5 ≈ 549.8, and the smaller loop below
                // gives ≈ 235.6. The flag and both starting quadrants swap with the side, so the
                // two aliens of a pair always get opposite settings.
                CircleAI circAI = new CircleAI(180, 0, 175, side%2 != 0, 2 * PI * 175.0f * 0.5f, 0, 0);
                circAI.setInitialQuadrant(side%2 != 0 ? 0 : 2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                bulletAI = new BulletAI(180, 270.0f, 150.0f, 0, 0);
                bulletAI.m_rotateWithPath = true;
                behaviors.add(bulletAI);
                circAI = new CircleAI(180, 0, 75, side%2 != 0, 2 * PI * 75.0f * 0.5f, 0, 0);
                circAI.setInitialQuadrant(side%2 != 0 ? 2 : 0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                AlienHorizontalAI horizontAI = new AlienHorizontalAI(0, -1, 0, 0);
                // The finish time is 13 - startTime, so it runs from 10 s for the first alien down
                // to 0.25 s for the fortieth, at startTime 12.75. Adding aliens or widening the
                // 0.25 s step below drives later values to zero or below.
                horizontAI.setSecondsUntilFinished(12.0f - startTime + 1.0f);
                behaviors.add(horizontAI);
                // Side 1 enters from x 312 to its slot on the left and side 0 from x 712 to its
                // slot on the right. The last step then moves side 0 with +1 and side 1 with -1.
                bulletAI = createAimedBullet(side%2 != 0 ? 312 : 712, 600, side%2 != 0 ? startXleft : startXright, startY, 1.0f);
                behaviors.add(bulletAI);
                horizontAI = new AlienHorizontalAI(60, (side==0 ? 1 : -1), 6, 50);
                behaviors.add(horizontAI);

                String alienNames[] = { "Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2" };
                String greenNames[] = { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
                float alienTimes[] = { 0.2f, 0.2f, 0.2f, 0.2f };
                int dropType = pickWeightedIndex(60, 10, 5, 25);
                if (side != 0)
                    alienNames = greenNames;

                spawnFormation(  alienNames,
                                 alienTimes,
                                 4,
                                 0.625f,
                                 0.0f,
                                 behaviors,
                                       640,
                                       800,
                                       50,
                                       0, 0, 35,
                                       dropType,
                                       startTime,
                                       0.0f,
                                       false,
                                       false );

                if (side%2 != 0)
                    startXleft += 78;
                else
                    startXright -= 78;

                startTime += 0.25;
            }

            // every five pairs start a new, lower row
            if (waveSet == 4 || waveSet == 9 || waveSet == 14)
            {
                // After wave sets 4, 9 and 14 the slots reset and the row drops 63. That gives
                // four rows of five pairs at y 700, 637, 574 and 511.
                startY -= (64-1);
                startXleft = 200;
                startXright = 800 - 50 + 312;
            }
        }
    }

    /**
     * Two waves of circling aliens entering from the left edge, followed by four zigzag aliens
     * from the top.
     */
    public static void spawnCircleAlienSwarmWave()
    {
        showWaveBanner(1.0f);

        // 64 is 2 waves of 30 circling aliens plus the 4 zigzag aliens queued after the loop. Keep
        // it in step with both loop bounds.
        GameData.instance.totalAlienCount = 32 * 2;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        int i;
        float startTime;
        ArrayList behaviors;
        BulletAI bulletAI;
        CircleAI circAI;
        int posY = 400, posX;
        int circleRadius = 50;
        for (int wave = 0; wave < 2; ++wave)
        {
            // startTime resets for each wave, so the second wave, 50 lower, runs at the same times
            // as the first: 3.0 to 13.15 s in 0.35 s steps.
            startTime = 3.0f;
            for (i = 0; i < 30; ++i)
            {
                posX = -10;
                bulletAI = new BulletAI(120, 0.0f, 50.0f * 5.0f, 0, 0);
                bulletAI.m_runOnce = true;
                bulletAI.m_rotateWithPath = true;
                behaviors = new ArrayList();
                behaviors.add(bulletAI);

                // This step length is a quarter of the circumference, 6.28318 × 50 × 0.25 ≈ 78.5.
                // Every later circle step is a half, ≈ 157.1.
                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.25f, 0, 0);
                circAI.setInitialQuadrant(3);
                circAI.m_runOnce = true;
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                // Eight half-circle steps start in quadrant 2, and eight more start in
                // quadrant 0. The direction flag alternates within each run, except that the last
                // quadrant-2 step and the first quadrant-0 step both pass false.
                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(2);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, false, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                circAI = new CircleAI(120, 0, circleRadius, true, 2 * PI * circleRadius * 0.5f, 0, 0);
                circAI.setInitialQuadrant(0);
                circAI.m_rotateWithPath = true;
                behaviors.add(circAI);

                spawnFormation( new String[] { "Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2" },
                                new float[] { 0.2f, 0.2f, 0.2f, 0.2f },
                                4,
                                0.375f, 0.0f,
                                behaviors,
                                posX, posY,
                                20,
                                0, 0, 15,
                                pickWeightedIndex(70, 10, 5, 15),
                                startTime,
                                0.0f,
                                false,
                                false );

                startTime += 0.35f;
            }

            posY -= circleRadius;
        }

        // Four zigzag aliens at x 450, 575, 700 and 825, each swinging 75 either side, all queued
        // at 3.0 s.
        posX = 450;
        for (i = 0; i < 4; ++i)
        {
            bulletAI = new BulletAI(120, 90.0f, 200.0f, 0, 0);

            ZigZagAI zigzagAI = new ZigZagAI(30, 0, posX - 75, posX + 75, 13, 100);

            spawnSpriteGroup( new String[] { "Alien6RedF1", "Alien6RedF2", "Alien6RedF3", "Alien6RedF2" },
                            new float[] { 0.2f, 0.2f, 0.2f, 0.2f },
                            4,
                            0.625f, 0.0f,
                            bulletAI, zigzagAI,
                            posX, 800,
                            50,
                            0, 0, 15,
                            pickWeightedIndex(60, 10, 5, 25),
                            3.0f,
                            0.0f,
                            false,
                            false );

            posX += 125;
        }
    }

    /**
     * Five sets of four rows, each row splitting into a left and a right alien that move outward.
     */
    public static void spawnHorizontalAlienWave()
    {
        showWaveBanner(1.0f);

        // 5 sets × 4 rows × a left and a right alien.
        GameData.instance.totalAlienCount = 4 * 5 * 2;
        GameData.instance.alienCount = GameData.instance.totalAlienCount;

        BulletAI bulletAI;
        int startAlienY;
        int offsetY = 60;
        float startTime = 3;

        ArrayList behaviors;
        for (int waveSet = 0; waveSet < 5; ++waveSet)
        {
            // Rows sit at y 700, 640, 580 and 520. The left alien drops in at x 600 and the right
            // at 675.
            startAlienY = 700;
            for (int i = 0; i < 4; ++i)
            {
                // left alien moves out to the left
                bulletAI = createAimedBullet(600, 800, 600, startAlienY, 1.5f);
                behaviors = new ArrayList();
                behaviors.add(bulletAI);
                // The value falls by 75 per set: 300, 225, 150 and 75, then 0 on the last set. The
                // ternary replaces that 0 with 1, so it never reaches zero.
                bulletAI = new BulletAI(75, 180.0f, (4 - waveSet) * 75 == 0 ? 1 : (4 - waveSet) * 75, 0, 0);
                behaviors.add(bulletAI);
                bulletAI = new BulletAI(0, 0.0f, 2.0f, 0, 0, 0);
                behaviors.add(bulletAI);
                AlienHorizontalAI horizontAI = new AlienHorizontalAI(60, -1, 14, 50);
                behaviors.add(horizontAI);

                String alienNames[] = { "Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" };
                float alienTimes[] = { 0.25f, 0.25f, 0.25f, 0.25f };

                spawnFormation(  alienNames,
                                 alienTimes,
                                 4,
                                 0.5f,
                                 0.0f,
                                 behaviors,
                                       600,
                                       800,
                                       20,
                                       0, 0, 15,
                                       pickWeightedIndex(60, 10, 5, 25),
                                       startTime,
                                       0.0f,
                                       false,
                                       false );

                // right alien moves out to the right
                bulletAI = createAimedBullet(675, 800, 675, startAlienY, 1.5f);
                behaviors = new ArrayList();
                behaviors.add(bulletAI);
                // Same value as the left alien, but heading 0 instead of 180.
                bulletAI = new BulletAI(75, 0.0f, (4 - waveSet) * 75 == 0 ? 1 : (4 - waveSet) * 75, 0, 0);
                behaviors.add(bulletAI);
                bulletAI = new BulletAI(0, 0.0f, 2.0f, 0, 0, 0);
                behaviors.add(bulletAI);
                horizontAI = new AlienHorizontalAI(60, 1, 14, 50);
                behaviors.add(horizontAI);

                alienNames = new String[] { "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" };

                spawnFormation(  alienNames,
                                 new float[] { 0.25f, 0.25f, 0.25f, 0.25f },
                                 4,
                                 0.5f,
                                 0.0f,
                                 behaviors,
                                       675,
                                       800,
                                       20,
                                       0, 0, 15,
                                       pickWeightedIndex(60, 10, 5, 25),
                                       startTime,
                                       0.0f,
                                       false,
                                       false );

                startAlienY -= offsetY;
            }

            // All eight aliens of a set share one startTime: 3, 4.5, 6, 7.5 and 9 s.
            startTime += 1.5f;
        }
    }

// Wave builders that lay out alien formations, bosses and warning banners for a level.
	/**
	 * Queues five powerups, then ten rounds of five green aliens from the left and ten of red from
	 * the right. Sets the alien counters to match.
	 */
	public static void addAlien4RedGreenWaves() {
		showWaveBanner(1.0f);
		
		//SPAWN FIVE POWERUPS------------------------------------------------------
		GameData.instance.totalAlienCount = 50+50;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		// The powerups drop at 3 through 7, one per time unit. The green waves continue from this
		// counter, so they begin at 8.
		float time = 3;
		
		Random rand = new Random();
		for( int i = 0; i < 5; i++ )
		{
			// nextInt(1255) yields 0..1254, so x falls in 5..1259.
			int x = rand.nextInt( 1255 )+5;

			BulletAI move1 = new BulletAI( 200, 90, 0, 0 );

			SpriteAnimation anim = createPowerupAnimation( 4 );	
			GameObject thePowerup = new GameObject( x, 778, anim, move1, 7, 0, 0, 0, 100, 4 );

			UpcomingEvent event = new UpcomingEvent( thePowerup, time, 0 );
			GameData.instance.upcomingEvents.add( event );
			time += 1;
		}

		
		//ADD THE GREEN WAVES W/ G1 and G2------------------------------------------------------
		for( int j = 0; j < 10; j++ )
		{
			for( int i = 0; i < 5; i++ )
			{
				BulletAI move1 = new BulletAI( 120, 0, 200, 0, 0 );
				move1.m_rotateWithPath = true;
				move1.m_runOnce = true;

				// A distance of 0.25*2*PI*25 ≈ 39.27 is a quarter of the radius-25 circumference. The
				// radius-50 turns below use half of theirs, ≈ 157.08.
				CircleAI move2 = new CircleAI( 120, 0, 25, false, 0.25f*2*PI*25, 0, 0 );
				move2.setInitialQuadrant( 3 );
				move2.m_runOnce = true;
				move2.m_rotateWithPath = true;

				BulletAI move3 = new BulletAI( 120, 270, 450, 0, 0 );
				move3.m_rotateWithPath = true;
				move3.m_runOnce = true;

				CircleAI move4 = new CircleAI( 120, 0, 25, true, 0.25f*2*PI*25, 0, 0 );
				move4.setInitialQuadrant( 2 );
				move4.m_runOnce = true;
				move4.m_rotateWithPath = true;

				BulletAI move5 = new BulletAI( 120, 0, 200, 0, 0 );
				move5.m_rotateWithPath = true;
				move5.m_runOnce = true;

				CircleAI move6 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
				move6.setInitialQuadrant( 1 );
				move6.m_rotateWithPath = true;

				CircleAI move7 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
				move7.setInitialQuadrant( 1 );
				move7.m_rotateWithPath = true;

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( move3 );
				movements.add( move4 );
				movements.add( move5 );
				movements.add( move6 );
				movements.add( move7 );

				String[] textureNames = { "Alien4GreenF1", "Alien4GreenF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f };

				float scale = 0.45f;

				int startX = -10;
				int startY = 200;

				int minGo = 13;
				int maxGo = 0;
				int money = 0;
				int dropRate = 15;

				int whichPowerup = pickWeightedIndex( 60, 10, 5, 25 );

				spawnFormation( textureNames, timesOnEachFrame, 2, scale, 0, movements, startX, startY, minGo, maxGo, money, dropRate, whichPowerup, time, 0, false, false );
				time += .35;
			}
			time += 3;
		}		 	
		
		//ADD THE RED WAVES W/ R1 and R2------------------------------------------------------
		time = 13;
		for( int j = 0; j < 10; j++ )
		{
			for( int i = 0; i < 5; i++ )
			{
				// Mirrors the green path: it enters at x 1290 heading 180 instead of at -10
				// heading 0, and each turn's direction is flipped.
				BulletAI move1 = new BulletAI( 120, 180, 200, 0, 0 );
				move1.m_rotateWithPath = true;
				move1.m_runOnce = true;

				CircleAI move2 = new CircleAI( 120, 0, 25, true, 0.25f*2*PI*25, 0, 0 );
				move2.setInitialQuadrant( 3 );
				move2.m_runOnce = true;
				move2.m_rotateWithPath = true;

				BulletAI move3 = new BulletAI( 120, 270, 450, 0, 0 );
				move3.m_rotateWithPath = true;
				move3.m_runOnce = true;

				CircleAI move4 = new CircleAI( 120, 0, 25, false, 0.25f*2*PI*25, 0, 0 );
				move4.setInitialQuadrant( 0 );
				move4.m_runOnce = true;
				move4.m_rotateWithPath = true;

				BulletAI move5 = new BulletAI( 120, 180, 200, 0, 0 );
				move5.m_rotateWithPath = true;
				move5.m_runOnce = true;

				CircleAI move6 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
				move6.setInitialQuadrant( 1 );
				move6.m_rotateWithPath = true;

				CircleAI move7 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
				move7.setInitialQuadrant( 1 );
				move7.m_rotateWithPath = true;

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( move3 );
				movements.add( move4 );
				movements.add( move5 );
				movements.add( move6 );
				movements.add( move7 );

				String[] textureNames = { "Alien4RedF1", "Alien4RedF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f };

				float scale = 0.45f;

				int startX = 1290;
				int startY = 200;

				int minGo = 13;
				int maxGo = 0;
				int money = 0;
				int dropRate = 15;

				int whichPowerup = pickWeightedIndex( 60, 10, 5, 25 );

				spawnFormation( textureNames, timesOnEachFrame, 2, scale, 0, movements, startX, startY, minGo, maxGo, money, dropRate, whichPowerup, time, 0, false, false );
				time += .35;
			}
			time += 3;
		}		 
	}
	
	/**
	 * Launches 24 Alien8 aliens from one point into a red and a yellow grid, each then zigzagging.
	 */
	public static void addAlien8Waves() {
		showWaveBanner(1.0f);
		// Two colours × two rows × six columns.
		GameData.instance.totalAlienCount = 24;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//RED-----------------------------------
		//STARTING LOCATIONS IN TWO ROWS
		int redSlotY = 675;
		for( int j = 0; j < 2; j++ )
		{	
			int slotX = 375;
			for( int i = 0; i < 6; i++ )
			{
				int spawnX = 640, spawnY = 850;
				// Every alien spawns at (640,850), as spawnX/spawnY show, and its first leg is
				// built from that point and its grid slot.
				BulletAI move1 = createAimedBullet( spawnX, spawnY, slotX, redSlotY, 2 );

				BulletAI move2 = new BulletAI( 85, 90, 150, 13, 35 );

				// Alternating 315 and 225 between odd and even columns sends neighbours zigzagging
				// in opposite directions. 212 ≈ 150·√2, so a 45° diagonal spans 150 on each axis,
				// matching the straight 150 legs.
				BulletAI newAngle3 = new BulletAI( 85, i%2 != 0 ? 315 : 225, 212, 13, 35 );

				BulletAI newAngle4 = new BulletAI( 85, 90, 150, 13, 35 );

				BulletAI newAngle5 = new BulletAI( 85, i%2 != 0 ? 225 : 315, 212, 13, 35 );

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( newAngle3 );
				movements.add( newAngle4 );
				movements.add( newAngle5 );

				String[] textureNames = { "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f, 0.25f, 0.25f };

				float scale = 0.50f;

				int minGo = 12;
				int dropRate = 20;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				float activeTimeOffset = 3f;

				// All 24 aliens share activeTimeOffset 3, so the whole grid launches at once.
				spawnFormation( textureNames, timesOnEachFrame, 4, scale, 0, movements, spawnX, spawnY, minGo, 0, 0, dropRate, whichPowerup, activeTimeOffset, 0, false, false );

				slotX += 100;
			}
			// Red rows sit at y 675 and 525, and yellow rows at 600 and 450, so the colours
			// interleave.
			redSlotY -= 150;
		}
		
		//YELLOW-----------------------------------
		int yellowSlotY = 600;
		for( int j = 0; j < 2; j++ )
		{	
			int slotX = 375;
			for( int i = 0; i < 6; i++ )
			{
				int spawnX = 640, spawnY = 850;
				BulletAI move1 = createAimedBullet( spawnX, spawnY, slotX, yellowSlotY, 2 );

				// Yellow runs the same legs as red but with the diagonals first.
				BulletAI move2 = new BulletAI( 85, i%2 != 0 ? 315 : 225, 212, 13, 35 );

				BulletAI newAngle3 = new BulletAI( 85, 90, 150, 13, 35 );

				BulletAI newAngle4 = new BulletAI( 85, i%2 != 0 ? 225 : 315, 212, 13, 35 );

				BulletAI newAngle5 = new BulletAI( 85, 90, 150, 13, 35 );

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( newAngle3 );
				movements.add( newAngle4 );
				movements.add( newAngle5 );

				String[] textureNames = { "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2" };

				float[] timesOnEachFrame = { 0.25f, 0.25f, 0.25f, 0.25f };

				float scale = 0.50f;

				int minGo = 12;
				int dropRate = 20;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				float activeTimeOffset = 3f;
				spawnFormation( textureNames, timesOnEachFrame, 4, scale, 0, movements, spawnX, spawnY, minGo, 0, 0, dropRate, whichPowerup, activeTimeOffset, 0, false, false );

				slotX += 100;
			}
			yellowSlotY -= 150;
		}		
	}
	
	/**
	 * Two columns of ten aliens fly a triangular loop from opposite sides.
	 */
	public static void addAlien9Waves() {
		showWaveBanner(1.0f);
		// Ten aliens per side, two sides.
		GameData.instance.totalAlienCount = 5*4;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//WORMS OFF TO THE SIDES FLYING IN-----------------------------------
		float time = 3;
		for( int v = 0; v < 2; v++ )
		{
			// Each side flies a triangle: start → mid → midToRight → back to start. Side 1 mirrors
			// side 0 in X.
			int midX, midY, midToRightX, midToRightY, startX, startY;

			if( v == 0 ) 
			{
				startX = 125; startY = 728;
				midX = 1125; midY = 350;
				midToRightX = 125; midToRightY = 350;	
			}
			else 
			{
				startX = 1125; startY = 688;
				midX = 125; midY = 450;
				midToRightX = 1125; midToRightY = 450;	
			}

			for( int i = 0; i < 10; i++ )
			{
				// Speed is the leg length divided by 1.5, so each alien takes the same time on
				// this leg whatever its start X. For the first red alien, (125,728) to (1125,350)
				// is about 1069 long, giving a speed of 712 after the int cast.
				BulletAI move1 = new BulletAI( (int) (distance( startX, startY, midX, midY ) / 1.5f), EnemyWeapons.angleBetween( startX, startY, midX, midY ), distance( startX, startY, midX, midY ), 14, 100  );

				// The divisor of 4 makes the middle leg last longer and run slower than the two
				// 1.5 legs.
				BulletAI move2 = new BulletAI( (int) (distance( midX, midY, midToRightX, midToRightY ) / 4.0f), EnemyWeapons.angleBetween( midX, midY, midToRightX, midToRightY ), distance( midX, midY, midToRightX, midToRightY ), 0, 0  );

				BulletAI move3 = new BulletAI( (int) (distance( midToRightX, midToRightY, startX, startY ) / 1.5f), EnemyWeapons.angleBetween( midToRightX, midToRightY, startX, startY ), distance( midToRightX, midToRightY, startX, startY ), 14, 100  );

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1 );
				movements.add( move2 );
				movements.add( move3 );

				String[] textureNamesRed = { "Alien9RedF1", "Alien9RedF2", "Alien9RedF3", "Alien9RedF2" };

				String[] textureNamesYellow = { "Alien9YellowF1", "Alien9YellowF2", "Alien9YellowF3", "Alien9YellowF2" };

				float[] timesOnEachFrame = { 0.20f, 0.20f, 0.20f, 0.20f };

				float scale = 0.60f;

				int dropRate = 15;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				if( v == 0 )
					spawnFormation( textureNamesRed, timesOnEachFrame, 4, scale, 0, movements, startX, startY, 50, 0, 0, dropRate, whichPowerup, time, 0, false, false );
				else
					spawnFormation( textureNamesYellow, timesOnEachFrame, 4, scale, 0, movements, startX, startY, 50, 0, 0, dropRate, whichPowerup, time, 0, false, false );

				// Start X moves 60 inward per alien while the mid points stay fixed, so each alien
				// gets its own leg lengths and speeds.
				startX += v == 0 ? 60 : -60;
				time += .50f;
			}
			// Resetting the time makes the second side also start at 3, alongside the first.
			time = 3;
		}
	}

	/**
	 * Shows a warning, fills a 5×10 grid of invisible aliens, and adds three Alien7Green groups
	 * later.
	 */
	public static void addInvisibleAlienWave() {
		showWaveBanner(1.0f);
		// Fifty invisible aliens in a 5×10 grid, plus three.
		GameData.instance.totalAlienCount = 5*10 + 3;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//ALIEN MESSAGE (ISH)---------------------------------------------
		RemovesItselfAI removeAI = new RemovesItselfAI( 2.0f, 0 );
		SpriteText message1 = new SpriteText( "Invisible Aliens Detected!", 0.90f, 0 );

		message1.setColorFilter( 0.10f, 0.80f, 0.10f, 1.0f );
		GameObject aMessage1 = new GameObject( 375, 450, message1, removeAI );
		UpcomingEvent event3 = new UpcomingEvent( aMessage1, 3, 0 );
		GameData.instance.upcomingEvents.add( event3 );
		
		float activeStart = 3 + 3; // hard coded 3 is the time when the sprite message is added
		
		//invisible tiles
		int startX = 312, startY = 675;
		for( int i = 0; i < 5; i++ )
		{
			for( int j = 0; j < 10; j++ )
			{
				String[] textureNames3 = { "AlienInvisible" };

				float[] timesOnEachFrame3 = { 0.0f };

				float scale = 0.75f;

				AlienHorizontalAI move6bbb = new AlienHorizontalAI( 43, 1, 6, 30 );

				int minGo = 30, maxGo = 0, money = 0, dropRate = 15;

				int whichPowerup = pickWeightedIndex( 70, 10, 5, 15 );

				spawnSpriteGroup( textureNames3, timesOnEachFrame3, 1, scale, 0, null, move6bbb, startX, startY, minGo, maxGo, money, dropRate, whichPowerup, activeStart, 0, false, false );

				// The compound assignment casts the float sum back to int, so 312 + 62.5 becomes
				// 374 and every step adds 62, ending the row at 870 rather than 874.5.
				startX += 62.5f;
			}
			startX = 312;
			// Rows run from y 675 down to 475, 50 apart.
			startY -= 50;
		}
		
		//AND 3 WAVE1S----------------------------------------------
		float time = activeStart;
		for( int i = 0; i < 3; i++ )
		{
			// The time is incremented before use, so the three groups arrive at 16, 26 and 36, not
			// at 6.
			time += 10;
			AlienHorizontalAI move1 = new AlienHorizontalAI( 180, 1, 8, 100, true );
			String[] textureNames = { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };

			float[] timesOnEachFrame = { 0.10f, 0.10f, 0.10f, 0.10f };

			float scale = 0.75f;

			int startX2 = -10, startY2 = 700, minGo = 5, maxGo = 0, money = 0, dropRate = 100;

			int whichPowerup = 3;

			spawnSpriteGroup( textureNames, timesOnEachFrame, 4, scale, 0, null, move1, startX2, startY2, minGo, maxGo, money, dropRate, whichPowerup, time, 0, false, false );		

			// Queued at the same time as each group.
			UpcomingEvent event2b = new UpcomingEvent( "topalien", time, 1 );
			GameData.instance.upcomingEvents.add( event2b );
		}
	}

	/**
	 * Ten alternating purple and blue columns of seven.
	 */
	public static void addAlien4BluePurpleWaves() {
		showWaveBanner(1.0f);
		// Ten columns of seven.
		GameData.instance.totalAlienCount = 100-30;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//MAKE A DOUBLE COLUMN AND HAVE THEM ROCK BACK AND FORTH-----------------------------------
		float time = 3;
		// 2·PI·40·0.75 ≈ 188.5, three quarters of the circumference of the radius-40 circles
		// below.
		float arcLength = 2.0f*PI*40*0.75f;
		for( int j = 0; j < 10; j++ )
		{
			for( int i = 0; i < 7; i++ )
			{
				int midX = 100, midY = 675;
				int xx = 100, yy = 850;
				// The alien spawns at (150,850), but this first leg is built from (100,850) and
				// (100,675).
				BulletAI move1b = createAimedBullet( xx, yy, midX, midY, 1 );
				move1b.m_rotateWithPath = true;

				CircleAI move2 = new CircleAI( 240, 0, 40, false, arcLength, 0, 0 );
				move2.m_rotateWithPath = true;

				BulletAI sweepRight = new BulletAI( 300, 0, 900, 23, 75 );
				sweepRight.m_rotateWithPath = true;

				CircleAI move3 = new CircleAI( 240, 0, 40, true, arcLength, 0, 0 );
				move3.m_rotateWithPath = true;

				BulletAI sweepLeft = new BulletAI( 300, 180, 900, 23, 75 );
				sweepLeft.m_rotateWithPath = true;

				ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();
				movements.add( move1b );
				movements.add( move2 );
				movements.add( sweepRight );
				movements.add( move3 );
				movements.add( sweepLeft );

				String[] textureNamesBlue = { "Alien4BlueF1", "Alien4BlueF2" };
				String[] textureNamesPurple = { "Alien4PurpleF1", "Alien4PurpleF2" };

				float[] timesOnEachFrame = { 0.20f, 0.20f };

				float scale = 0.50f;

				int startX2 = 150, startY2 = 850;

				int shields = 20;
				int dropRate = 20;

				int whichPowerup = pickWeightedIndex( 60, 10, 5, 25 );

				// Even columns are purple and odd columns blue.
				if( j%2 == 0 )
					spawnFormation( textureNamesPurple, timesOnEachFrame, 2, scale, 0, movements, startX2, startY2, shields, 0, 0, dropRate, whichPowerup, time, 0, false, false );
				else
					spawnFormation( textureNamesBlue, timesOnEachFrame, 2, scale, 0, movements, startX2, startY2, shields, 0, 0, dropRate, whichPowerup, time, 0, false, false );

				time += .20;
			}
			// Each column takes 7 × 0.20 = 1.4, so column starts are 11.4 apart: 3, 14.4, 25.8,
			// and so on.
			time += 10;
		}	
	}
	
	/**
	 * Shows a warning message, brings in the boss at 6, then nine clones with a smaller hitbox on
	 * the same path.
	 */
	public static void addBoss5Wave() {
		showWaveBanner(1.0f);
		// The boss plus nine clones.
		GameData.instance.totalAlienCount = 9 + 1;
		GameData.instance.alienCount = GameData.instance.totalAlienCount;
		
		//ALIEN MESSAGE---------------------------------------------
		RemovesItselfAI removeAI = new RemovesItselfAI( 2.0f, 0 );
		SpriteText message1 = new SpriteText( "Warning: Danger Detected!", 0.875f, 0 );

		message1.setColorFilter( 0.80f, 0.10f, 0.10f, 1.0f );
		GameObject aMessage1 = new GameObject( 335, 450, message1, removeAI );
		UpcomingEvent event3 = new UpcomingEvent( aMessage1, 3, 0 );
		event3.m_timePassedSoFar = -2;//Start bit of time before
		GameData.instance.upcomingEvents.add( event3 );
		
		// Shares the message's time and starting counter so both fire together. Change them as a
		// pair.
		UpcomingEvent warningSound = new UpcomingEvent( "moment4", 3, 1 );
		warningSound.m_timePassedSoFar = -2;
		GameData.instance.upcomingEvents.add( warningSound );
		
		// The message is queued at 3, and the boss becomes active 3 later, at 6.
		float time = 3 + 3;
		
		//Add in the boss 5 stuff!----------------------------------------

		BulletAI move1 = new BulletAI( 120, 180, 715, 0, 0  );
		move1.m_runOnce = true;
		move1.m_rotateWithPath = true;

		BulletAI move2 = new BulletAI( 120, 180, 250, 0, 0 );
		move2.m_rotateWithPath = true;

		CircleAI move3 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
		move3.setInitialQuadrant( 3 );
		move3.m_rotateWithPath = true;

		BulletAI move4 = new BulletAI( 120, 0, 600, 23, 100 );
		move4.m_rotateWithPath = true;

		CircleAI move5s = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
		move5s.setInitialQuadrant( 3 );
		move5s.m_rotateWithPath = true;

		BulletAI move6 = new BulletAI( 120, 180, 600, 23, 100 );
		move6.m_rotateWithPath = true;

		CircleAI move7 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
		move7.setInitialQuadrant( 3 );
		move7.m_rotateWithPath = true;

		BulletAI move8 = new BulletAI( 120, 0, 600, 23, 100 );
		move8.m_rotateWithPath = true;

		CircleAI move9 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
		move9.setInitialQuadrant( 3 );
		move9.m_rotateWithPath = true;

		BulletAI move10 = new BulletAI( 120, 180, 250, 23, 100 );
		move10.m_rotateWithPath = true;

		// These are quarter turns (≈78.54 at radius 50), while the earlier radius-50 turns use
		// half the circumference.
		CircleAI move11 = new CircleAI( 120, 0, 50, false, 0.25f*2*PI*50, 0, 0 );
		move11.setInitialQuadrant( 1 );
		move11.m_rotateWithPath = true;

		Shooting1AI move12 = new Shooting1AI( 0, 0.10f, new int[] { -30, -20, -10, 0, 10, 20, 30 }, true, "EnemyBullet4Yellow", 0.40f, 250, 2, -13, -50, 13, -50, 0 );
		move12.m_pps = 120;	
		move12.m_angle = 90;
		move12.m_totalDistance = 300;
		move12.m_rotateWithPath = true;
		// Runs after m_pps, m_angle and m_totalDistance are set, so anything it derives reflects
		// these values.
		move12.updateDirection();

		CircleAI move13 = new CircleAI( 120, 0, 50, true, 0.25f*2*PI*50, 0, 0 );
		move13.setInitialQuadrant( 0 );
		move13.m_rotateWithPath = true;

		ArrayList<ObjectBehavior> movements = new ArrayList<ObjectBehavior>();

		String[] textureNames = { "Boss5F1", "Boss5F2", "Boss5F3", "Boss5F2" }; 

		float[] timesOnEachFrame = { 0.25f, 0.25f, 0.25f, 0.25f };

		float scale = 0.75f;

		int startX2 = 1290, startY2 = 250;

		int dropRate = 100;

		movements.add( move1 );
		movements.add( move2 );
		movements.add( move3 );
		movements.add( move4 );
		movements.add( move5s );
		movements.add( move6 );
		movements.add( move7 );
		movements.add( move8 );
		movements.add( move9 );
		movements.add( move10 );
		movements.add( move11 );
		movements.add( move12 );
		movements.add( move13 );

		int whichPowerup = 3;

		spawnFormation( textureNames, timesOnEachFrame, 4, scale, 0, movements, startX2, startY2, 2000, 0, 0, dropRate, whichPowerup, time, 0, true, true );
		
		// The first clone follows 0.75 behind the boss, then one every 0.40, from 6.75 up to 9.95.
		time += .75f;
		
		//9 WAVES OF ... ------------------------------------------------------------------------
		int numWaves = 9;
		double toDelay = .40;
		for( int j = 0; j < numWaves; j++ )
		{
			// Reassigning these locals leaves the boss untouched, because its list still holds the
			// objects built above. Every clone gets fresh instances.
			move1 = new BulletAI( 120, 180, 715, 0, 0  );
			move1.m_runOnce = true;
			move1.m_rotateWithPath = true;

			move2 = new BulletAI( 120, 180, 250, 0, 0 );
			move2.m_rotateWithPath = true;

			move3 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
			move3.setInitialQuadrant( 3 );
			move3.m_rotateWithPath = true;

			move4 = new BulletAI( 120, 0, 600, 23, 10 );
			move4.m_rotateWithPath = true;

			move5s = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
			move5s.setInitialQuadrant( 3 );
			move5s.m_rotateWithPath = true;

			move6 = new BulletAI( 120, 180, 600, 23, 10 );
			move6.m_rotateWithPath = true;

			move7 = new CircleAI( 120, 0, 50, true, 0.50f*2*PI*50, 0, 0 );
			move7.setInitialQuadrant( 3 );
			move7.m_rotateWithPath = true;

			move8 = new BulletAI( 120, 0, 600, 23, 10 );
			move8.m_rotateWithPath = true;

			move9 = new CircleAI( 120, 0, 50, false, 0.50f*2*PI*50, 0, 0 );
			move9.setInitialQuadrant( 3 );
			move9.m_rotateWithPath = true;

			move10 = new BulletAI( 120, 180, 250, 23, 10 );
			move10.m_rotateWithPath = true;

			move11 = new CircleAI( 120, 0, 50, false, 0.25f*2*PI*50, 0, 0 );
			move11.setInitialQuadrant( 1 );
			move11.m_rotateWithPath = true;

			// Takes the place of the boss's Shooting1AI leg, with the same speed, angle and
			// distance, so the clones keep the boss's path.
			BulletAI move12b = new BulletAI( 120, 90, 300, 0, 0 );
			move12b.m_rotateWithPath = true;

			CircleAI move13b = new CircleAI( 120, 0, 50, true, 0.25f*2*PI*50, 0, 0 );
			move13b.setInitialQuadrant( 0 );
			move13b.m_rotateWithPath = true;

			ArrayList<ObjectBehavior> movements2 = new ArrayList<ObjectBehavior>();

			String[] cloneTextureNames = { "Boss5F1", "Boss5F2", "Boss5F3", "Boss5F2" }; 

			float[] timesOnEachFrame2 = { 0.25f, 0.25f, 0.25f, 0.25f };

			// Clones use a third of the boss's scale, and 250 instead of 2000 in the same
			// argument slot.
			float cloneScale = 0.25f;

			int startX3 = 1290, startY3 = 250;

			int cloneDropRate = 100;

			movements2.add( move1 );
			movements2.add( move2 );
			movements2.add( move3 );
			movements2.add( move4 );
			movements2.add( move5s );
			movements2.add( move6 );
			movements2.add( move7 );
			movements2.add( move8 );
			movements2.add( move9 );
			movements2.add( move10 );
			movements2.add( move11 );
			movements2.add( move12b );
			movements2.add( move13b );

			int whichPowerup2 = 3;

			spawnFormation( cloneTextureNames, timesOnEachFrame2, 4, cloneScale, 0, movements2, startX3, startY3, 250, 0, 0, cloneDropRate, whichPowerup2, time, 0, true, false );
			time += toDelay;
		}
	}

/**
 * Each builder queues one wave, and the count it writes to alienCount and totalAlienCount equals
 * the number of spawn calls it makes. Adding or removing a spawn means changing that count too.
 * Every builder starts its time value at 3.0 or later.
 */
    public static void buildBoss2Wave() {
        showWaveBanner(1f);
        // 32 is the 30 escorts from the loop plus the two shooters spawned after it.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                32;

        float at = 3.0f;
        double spacing = 0.35;

        // Each pass builds fresh path objects, because the flags and starting quadrants set on
        // them belong to one escort. The 30 spawns are 0.35 apart, from 3.0 to about 13.15.
        for(int i = 0; i < 30; ++i) {
            BulletAI aiPath3 = new BulletAI(120, 0, 210, 0, 0);
            aiPath3.m_runOnce = true;
            aiPath3.m_rotateWithPath = true;

            int circleRadius = 50;
            // make a circle here

            CircleAI aiPath = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.25f, 4, 20);

            aiPath.setInitialQuadrant(3);
            aiPath.m_runOnce = true;
            aiPath.m_rotateWithPath = true;

            // From here the arcs alternate direction, false then true, through aiPath12c. At
            // aiPath13 the start switches to quadrant 0, and false repeats right after aiPath12c.
            CircleAI aiPath2 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath2.setInitialQuadrant(2);
            aiPath2.m_rotateWithPath = true;

            CircleAI aiPath8 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath8.setInitialQuadrant(2);
            aiPath8.m_rotateWithPath = true;

            CircleAI aiPath9 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath9.setInitialQuadrant(2);
            aiPath9.m_rotateWithPath = true;

            CircleAI aiPath10 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath10.setInitialQuadrant(2);
            aiPath10.m_rotateWithPath = true;

            CircleAI aiPath11 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath11.setInitialQuadrant(2);
            aiPath11.m_rotateWithPath = true;

            CircleAI aiPath12 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath12.setInitialQuadrant(2);
            aiPath12.m_rotateWithPath = true;

            CircleAI aiPath12b = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath12b.setInitialQuadrant(2);
            aiPath12b.m_rotateWithPath = true;

            CircleAI aiPath12c = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath12c.setInitialQuadrant(2);
            aiPath12c.m_rotateWithPath = true;


            CircleAI aiPath13 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath13.setInitialQuadrant(0);
            aiPath13.m_rotateWithPath = true;

            CircleAI aiPath14 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath14.setInitialQuadrant(0);
            aiPath14.m_rotateWithPath = true;

            CircleAI aiPath15 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath15.setInitialQuadrant(0);
            aiPath15.m_rotateWithPath = true;

            CircleAI aiPath16 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath16.setInitialQuadrant(0);
            aiPath16.m_rotateWithPath = true;

            CircleAI aiPath17 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath17.setInitialQuadrant(0);
            aiPath17.m_rotateWithPath = true;

            CircleAI aiPath18 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath18.setInitialQuadrant(0);
            aiPath18.m_rotateWithPath = true;

            CircleAI aiPath19 = new CircleAI(120, 0, circleRadius,
                    false, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath19.setInitialQuadrant(0);
            aiPath19.m_rotateWithPath = true;

            CircleAI aiPath20 = new CircleAI(120, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.5f, 4, 20);
            aiPath20.setInitialQuadrant(0);
            aiPath20.m_rotateWithPath = true;


            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int frameCount = 4;

            // define ai path

            int dropType = pickWeightedIndex(70, 10, 5, 15);

            // The order of these adds, not the order of construction above, is what spawnFormation
            // receives. The one-shot straight leg comes first.
            aiData.add(aiPath3);

            aiData.add(aiPath);
            aiData.add(aiPath2);

            aiData.add(aiPath8);
            aiData.add(aiPath9);
            aiData.add(aiPath10);
            aiData.add(aiPath11);
            aiData.add(aiPath12);
            aiData.add(aiPath12b);
            aiData.add(aiPath12c);

            aiData.add(aiPath13);
            aiData.add(aiPath14);
            aiData.add(aiPath15);
            aiData.add(aiPath16);
            aiData.add(aiPath17);
            aiData.add(aiPath18);
            aiData.add(aiPath19);
            aiData.add(aiPath20);


            spawnFormation(frames, frameTimes, frameCount,
                    0.25f,
                    0.0f,
                    aiData,
                    -10, 375, 20,
                    0, 0, 15,
                    dropType, at, 0.0f, true, false);


            at += spacing;
        }


        // Both shooters spawn at a fixed 3.0 rather than at the loop's at, so they keep time with
        // the first escort whatever the spacing.
        BulletAI aiPath22 = new BulletAI(60,
                90, 225, 0, 0);


        int[] fireAngles = new int[] { -3, 3};
        Shooting1AI shooting = new Shooting1AI(2.0f, 0.1f, fireAngles,
                true, "EnemyBullet1Yellow", 0.625f, 300, 1,
                0, -50, -999, -999, 15000.0f);


        ArrayList aiData = new ArrayList();
        // define animation
        String[] frames = new String[] {
                "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"
        };

        float[] frameTimes = new float[] {
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int frameCount = 4;

        // define ai path


        aiData.add(aiPath22);
        aiData.add(shooting);

        spawnFormation(frames, frameTimes, frameCount,
                0.5f,
                0.0f,
                aiData,
                350, 800, 100,
                0, 0, 15,
                pickWeightedIndex(70, 10, 5, 15), 3.0f, 0.0f, true, false);



        BulletAI aiPath222 = new BulletAI(60,
                90, 225, 0, 0);


        int[] fireAngles22 = new int[] { -3, 3};
        // This shooter differs from the first only in its first two values, 1.5 and 0.15 against
        // 2.0 and 0.1, and in spawning at x 850 instead of 350.
        Shooting1AI shooting2 = new Shooting1AI(1.5f, 0.15f, fireAngles22,
                true, "EnemyBullet1Yellow", 0.625f, 300, 1,
                0, -50, -999, -999, 15000.0f);


        ArrayList aiData2 = new ArrayList();
        // define animation
        String[] frames2 = new String[] {
                "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"
        };

        float[] frameTimes2 = new float[] {
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int frameCount2 = 4;

        // define ai path


        aiData2.add(aiPath222);
        aiData2.add(shooting2);

        spawnFormation(frames2, frameTimes2, frameCount2,
                0.5f,
                0.0f,
                aiData2,
                850, 800, 100,
                0, 0, 15,
                pickWeightedIndex(70, 10, 5, 15), 3.0f, 0.0f, true, false);


    }

    public static void buildParabolaWave() {
        showWaveBanner(1f);
        // 23 is the 16 aliens of the first loop plus the 7 of the second.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                23;


        int zigZagYes = 275;
        int zigZagNo = -10;
        int zigZagREndAt = 475;

        int zigZagFlip = 475;

        // at does not change inside either loop. All 16 of the first loop share time 3.0, and the
        // second loop's 7 share 5.0.
        float at = 3.0f;

        for(int i = 0; i < 16; ++i) {
            // The first two arguments match the spawn point passed to spawnFormation below. The
            // third moves by 100 per pass, giving 275 up to 975 on each side.
            BulletAI aiPath3 = createAimedBullet(zigZagNo, zigZagFlip, zigZagYes, zigZagREndAt, 2);

            // Odd i gets 1 and even i gets -1, so neighbours alternate. i == 8 starts the second
            // half with -1 again, as i == 0 did.
            ParabolaAI parabola = new ParabolaAI(100, 100, 60, 0, (i % 2) != 0 ? 1 : -1, 4, 10);

            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int frameCount = 4;

            // define ai path

            int dropType = pickWeightedIndex(70, 10, 5, 15);

            aiData.add(aiPath3);
            aiData.add(parabola);



            spawnFormation(frames, frameTimes, frameCount,
                    0.5f,
                    0.0f,
                    aiData,
                    zigZagNo, zigZagFlip, 15,
                    0, 0, 15,
                    dropType, at, 0.0f, false, false);

            // The step runs before the reset below, so the reset to 275 is the value i == 8 sees.
            zigZagYes += 100;


            // After eight aliens from x -10 at y 475, the other eight come from x 1290 at y 575.
            if(i == 7) {
                zigZagNo = 1290;
                zigZagYes = 275;
                zigZagFlip = zigZagREndAt = 575;
            }
        }

        int zigZag = 350;
        int zigZag2 = 350;
        at += 2.0f;
        for(int i = 0; i < 7; ++i) {

            // Start and end x are equal on every pass (350 up to 950), so each alien's aimed leg
            // runs straight from y 800 to 675.
            BulletAI aiPath3 = createAimedBullet(zigZag2, 800, zigZag, 675, 2);

            ParabolaAI parabola = new ParabolaAI(100, 100, 60, 0, (i % 2) != 0 ? 1 : -1, 9, 20);

            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int frameCount = 4;

            // define ai path

            int dropType = pickWeightedIndex(70, 10, 5, 15);

            aiData.add(aiPath3);
            aiData.add(parabola);

            spawnFormation(frames, frameTimes, frameCount,
                    0.6f,
                    0.0f,
                    aiData,
                    zigZag2, 800, 30,
                    0, 0, 15,
                    dropType, at, 0.0f, false, false);

            zigZag += 100;
            zigZag2 += 100;
        }
    }

    public static void buildRedAlienWave() {
        showWaveBanner(1f);
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                10;
        BulletAI aiPath, aiPath2, aiPath3;



        int zigZag = 100;

        float at = 3.0f;
        for(int i = 0; i < 10; ++i) {

            // The three legs run from the spawn point to (1100, 300), across to (100, 300), and
            // back to the spawn point.
            float speedd = distance(zigZag, 728, 1100, 300);
            float degreess  = EnemyWeapons.angleBetween(zigZag, 728, 1100, 300);
            // The first argument is the leg length divided by 1.5 and truncated by the cast. A
            // length of 1000 would give 666.
            aiPath = new BulletAI((int)(speedd / 1.5f), degreess, speedd,
                    12, 170);


            speedd = distance(1100, 300, 100, 300);
            degreess  = EnemyWeapons.angleBetween(1100, 300, 100, 300);
            // This leg divides by 4, not 1.5, so a length of 1000 gives 250.
            aiPath2 = new BulletAI((int)(speedd / 4f), degreess,
                    speedd,
                    0, 0);

            speedd = distance(100, 300, zigZag, 728);
            degreess  = EnemyWeapons.angleBetween(100, 300, zigZag, 728);
            aiPath3 = new BulletAI((int)(speedd / 1.5f), degreess, speedd,
                    12, 170);

            // make an ai action list
            ArrayList aiData = new ArrayList();
            // define animation
            String[] frames = new String[] {
                    "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
            };

            float[] frameTimes = new float[] {
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int frameCount = 4;

            // define ai path

            int dropType = pickWeightedIndex(70, 10, 5, 15);

            aiData.add(aiPath);
            aiData.add(aiPath2);
            aiData.add(aiPath3);



            spawnFormation(frames, frameTimes, frameCount,
                    0.6f,
                    0.0f,
                    aiData,
                    zigZag, 728, 50,
                    0, 0, 50,
                    dropType, at, 0.0f, false, false);

            // Spawn x runs from 100 to 640, and times from 3.0 to 7.5.
            zigZag += 60;
            at += 0.5f;
        }
    }

    public static void buildHorizontalAlienWave() {
        showWaveBanner(1f);
        // Four sprite groups per pass, over 15 passes.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                15 * 4;


        // Target x of each aimed entry: 60, 120, up to 900.
        int targetX = 60;

        float at = 3.0f;
        // at never changes here, so all 60 aliens share time 3.0. Rows at y 610, 570, 530 and 490
        // alternate entry from x 1290 and x -10.
        for(int i = 0; i < 15; ++i) {

            BulletAI aiPath3 = createAimedBullet(1290, 610, targetX, 610, 2);

            AlienHorizontalAI horizontalAI = new AlienHorizontalAI(60, 1, 4, 10);


            spawnSpriteGroup( new String[] {
                            "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, horizontalAI,
                    1290, 610, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            aiPath3 = createAimedBullet(-10, 570, targetX, 570, 2);
            horizontalAI = new AlienHorizontalAI(60, 1, 4, 10);

            spawnSpriteGroup( new String[] {
                            "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, horizontalAI,
                    -10, 570, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            aiPath3 = createAimedBullet(1290, 530, targetX, 530, 2);
            horizontalAI = new AlienHorizontalAI(60, 1, 4, 10);

            spawnSpriteGroup( new String[] {
                            "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, horizontalAI,
                    1290, 530, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            aiPath3 = createAimedBullet(-10, 490, targetX, 490, 2);
            horizontalAI = new AlienHorizontalAI(60, 1, 4, 10);

            spawnSpriteGroup( new String[] {
                            "Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.35f,
                    0.0f, aiPath3, horizontalAI,
                    -10, 490, 15,
                    0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            targetX += 60;
        }
    }

    public static void buildBoss3Wave() {

        showWaveBanner(1f);

        float at;


        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                13;

        RemovesItselfAI removeAI = new RemovesItselfAI(2.0f, 0);
        SpriteText warning = new SpriteText("Warning: Danger Detected!",
                0.875f, 0.0f);
        warning.setColorFilter(0.8f, 0.1f, 0.1f, 1);
        GameObject obj = new GameObject(335, 450,
                warning, removeAI);
        UpcomingEvent evt = new UpcomingEvent(obj, 3.0f, 0);
        evt.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(evt);

        UpcomingEvent evt2 = new UpcomingEvent("moment4", 3.0f, 1);
        evt2.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(evt2);


        int rowY = 625;
        int startX = 75;

        at = 3.0f + 3.0f;
        for(int i = 0; i < 26; ++i) {

            // leave gaps in both rows
            if((i > 2 && i < 10) || (i > 15 && i < 23)) {
                // Passes 3 to 9 and 16 to 22 only move x, by 135 each and 945 in all. Each row
                // therefore holds three aliens at 75, 112 and 149, and three at 1131, 1168 and
                // 1205.
                startX += 135;
                continue;
            }

            // All twelve enter from (640, 850), the spawn point below, and each aims for its own
            // slot. All share time 6.0.
            BulletAI aiPath3 = createAimedBullet(640, 850, startX, rowY, 2.0f);

            int radius = 42;
            // The sweep bounds are startX minus and plus 37, for example 38 to 112 for x 75. The
            // 37 step below equals this half-width, so neighbouring ranges overlap.
            ZigZagAI zigZag = new ZigZagAI(radius, 0,
                    startX - radius + 5, startX + radius - 5, 4,
                    75);

            spawnSpriteGroup( new String[] {
                            "Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"
                    }, new float[] {
                            0.2f, 0.2f, 0.2f, 0.2f
                    }, 4,
                    0.5f,
                    0.0f, aiPath3, zigZag,
                    640, 850, 50,
                    0, 0, 30,
                    pickWeightedIndex(60, 10, 5, 25), at, 0.0f, false, false);

            startX += (radius - 5);

            // This reset must stay outside the skipped ranges. The continue above would jump over
            // it, and the second row would carry on from the first row's x.
            if(i == 12) {
                startX = 75;
                rowY = 550;
            }
        }



        // The boss comes at 11.0, five seconds after the escort.
        at += 5.0f;
        BulletAI bt = new BulletAI(
                60, 90, 250,
                0, 0);
        bt.m_runOnce = true;

        BulletAI bt2 = new BulletAI(
                42, 180, 325,
                0, 0);

        // Eleven angles, from 140 down to 40 in steps of 10.
        int fireAngles [] = {140, 130, 120, 110, 100, 90, 80, 70, 60, 50, 40};
        Shooting1AI st = new Shooting1AI(1, 0.1f,
                fireAngles, false, "EnemyBullet3Green", 0.5f,
                300, 1, 0,
                -50, -999, -999, 10);

        BulletAI bt3 = new BulletAI(
                42, 180, 325,
                0, 0);

        // bt4 and bt6 differ only in the second argument, 90 against 270. That is the slot filled
        // by angleBetween in buildRedAlienWave.
        BulletAI bt4 = new BulletAI(
                180, 90, 400,
                0, 0);

        BulletAI bt5 = new BulletAI(
                180, 0, 650,
                0, 0);

        BulletAI bt6 = new BulletAI(
                180, 270, 400,
                0, 0);

        // make an ai action list
        ArrayList aiData = new ArrayList();
        // define animation
        String[] frames = new String[] {
                "Boss3F1", "Boss3F2", "Boss3F3", "Boss3F2"
        };

        float[] frameTimes = new float[] {
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int frameCount = 4;

        // define ai path

        aiData.add(bt);
        // bt2 and bt3 are identical, with the shooter between them.
        aiData.add(bt2);
        aiData.add(st);
        aiData.add(bt3);
        aiData.add(bt4);
        aiData.add(bt5);
        aiData.add(bt6);

        int health = 1000;


        // Here 1000 goes in the slot that other waves fill with 15 to 50. The 3 goes where they
        // pass a pickWeightedIndex result.
        spawnFormation(frames, frameTimes, frameCount,
                0.75f,
                0.0f,
                aiData,
                970, 850, health,
                0, 0, 100,
                3, at, 0.0f, true, true);

    }

    public static void buildGreenCircleWave() {
        showWaveBanner(1f);
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                40;

        int leftSlotX = 250;
        int rightSlotX = 850;
        int slotY =700;

        float at = 3.0f;
        // at grows by 0.25 per alien, so the 40 spawns run from 3.0 to 12.75.
        for(int i = 0; i < 20; ++i) {

            for(int j = 0; j < 2; ++j) {
                BulletAI aiPath3 = new BulletAI(
                        180, 90, 350,
                        0, 0);

                aiPath3.m_rotateWithPath = true;

                int circleRadius = 175;
                // make a circle here

                CircleAI aiPath = new CircleAI(180, 0, circleRadius,
                        (j % 2) != 0, 2 * PI * circleRadius * 0.5f, 0, 0);

                // Even j starts in quadrant 2 and then 0. Odd j mirrors both the direction and the
                // quadrants.
                aiPath.setInitialQuadrant((j % 2) == 0 ? 2 : 0);
                aiPath.m_rotateWithPath = true;


                BulletAI aiPath4 = new BulletAI(
                        180, 270, 150,
                        0, 0);

                aiPath4.m_rotateWithPath = true;

                circleRadius = 75;
                // make a circle here

                CircleAI aiPath5 = new CircleAI(180, 0, circleRadius,
                        (j % 2) != 0, 2 * PI * circleRadius * 0.5f, 0, 0);

                aiPath5.setInitialQuadrant((j % 2) == 0 ? 0 : 2);
                aiPath5.m_rotateWithPath = true;


                AlienHorizontalAI holdAI = new AlienHorizontalAI(0, -1, 0, 0);
                // Spawn time plus this duration is 13.0 for every alien. The first, at 3.0, gets
                // 10.0, and the last, at 12.75, gets 0.25. A wave running past 13.0 would pass
                // zero or a negative value here.
                holdAI.setSecondsUntilFinished(12.0f - at + 1.0f);

                // Odd j aims into a left grid starting at x 250 and stepping +62. Even j aims into
                // a right grid starting at 850 and stepping -62.
                BulletAI aiPath888 = createAimedBullet(
                        (j % 2 != 0) ? 312 : 712, 600,
                        (j % 2 != 0) ? leftSlotX : rightSlotX, slotY, 1.0f);

                AlienHorizontalAI aiPath2 = new AlienHorizontalAI(60, -1, 5, 25);

                // make an ai action list
                ArrayList aiData = new ArrayList();
                // define animation
                String[] frames = new String[] {
                        "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2"
                };

                float[] frameTimes = new float[] {
                        0.2f, 0.2f, 0.2f, 0.2f
                };

                int frameCount = 4;

                // define ai path

                int dropType = pickWeightedIndex(60, 10, 5, 25);

                aiData.add(aiPath3);
                aiData.add(aiPath);
                aiData.add(aiPath4);
                aiData.add(aiPath5);
                aiData.add(holdAI);

                aiData.add(aiPath888);
                aiData.add(aiPath2);



                spawnFormation(frames, frameTimes, frameCount,
                        0.55f,
                        0.0f,
                        aiData,
                        640, 800, 30,
                        0, 0, 15,
                        dropType, at, 0.0f, false, false);

                if(j % 2 != 0) {
                    leftSlotX += 62;
                } else {
                    rightSlotX -= 62;
                }

                at += 0.25f;
            }
            // Every five passes the target row drops 62, so each side fills 5 by 4 slots at y 700,
            // 638, 576 and 514. Left x runs 250 to 498, right x 850 to 602.
            if(i == 4 || i == 9 || i == 14) {
                slotY -= 62;
                leftSlotX = 250;
                rightSlotX = 850;
            }
        }
    }

    public static void buildZigZagWave() {

        showWaveBanner(1f);

        float at = 3.0f;


        // 4 zigzag groups plus 28 circling aliens.
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                32;

        int startX = 500;



        // All four lines share time 3.0 at x 500, 600, 700 and 800, each with its own bullet
        // type.
        for(int curLine = 0; curLine < 4; ++curLine) {

            BulletAI aiPath3 = new BulletAI(
                    120, 90, 200,
                    0, 0);

            int bulletType = 20;
            if (curLine == 1)
                bulletType = 7;
            if (curLine == 2)
                bulletType = 12;
            if (curLine == 3)
                bulletType = 9;


            // The sweep reaches 75 either side of the line's x, a span of 150 against the 100
            // step, so adjacent lines overlap.
            ZigZagAI zigZag = new ZigZagAI(30, 0,
                    startX - 75, startX + 75, bulletType, 100);
        // define animation
        String[] frames = new String[]{
                "Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2"
        };

        float[] frameTimes = new float[]{
                0.2f, 0.2f, 0.2f, 0.2f
        };

        int frameCount = 4;

        int dropType = pickWeightedIndex(60, 10, 5, 25);


        spawnSpriteGroup( frames, frameTimes, frameCount,
                0.625f,
                0.0f, aiPath3, zigZag,
                startX, 800, 50,
                0, 0, 15,
                dropType, at, 0.0f, false, false);


            startX += 100;

        }

        int circleRadius = 50;

        // Circlers start at 5.0 and come every 0.304, the last at about 13.21.
        at += 2;

        for(int j = 0; j < 28; ++j) {

            // After this one-shot leg, the straight legs take second arguments 90, 180, 270 and 0,
            // with a quarter arc between each. Opposite legs share a third value, 100 or 500.
            BulletAI aiPath = new BulletAI(
                    180, 90, 150,
                    0, 0);

            aiPath.m_rotateWithPath = true;
            aiPath.m_runOnce = true;


            BulletAI aiPath2 = new BulletAI(
                    180, 90, 100,
                    0, 0);

            aiPath2.m_rotateWithPath = true;
            CircleAI aiPath8 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath8.setInitialQuadrant(0);
            aiPath8.m_rotateWithPath = true;

            BulletAI aiPath9 = new BulletAI(
                    180, 180, 500,
                    0, 0);

            aiPath9.m_rotateWithPath = true;
            CircleAI aiPath10 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath10.setInitialQuadrant(3);
            aiPath10.m_rotateWithPath = true;


            BulletAI aiPath11 = new BulletAI(
                    180, 270, 100,
                    0, 0);

            aiPath11.m_rotateWithPath = true;
            CircleAI aiPath12 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath12.setInitialQuadrant(2);
            aiPath12.m_rotateWithPath = true;


            BulletAI aiPath13 = new BulletAI(
                    180, 0, 500,
                    0, 0);

            aiPath13.m_rotateWithPath = true;
            CircleAI aiPath14 = new CircleAI(180, 0, circleRadius,
                    true, 2 * PI * circleRadius * 0.25f, 0, 0);
            aiPath14.setInitialQuadrant(1);
            aiPath14.m_rotateWithPath = true;


            // make an ai action list
            ArrayList aiData3 = new ArrayList();
            // define animation
            String[] frames3 = new String[]{
                    "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2"
            };

            float[] frameTimes3 = new float[]{
                    0.2f, 0.2f, 0.2f, 0.2f
            };

            int frameCount = 4;

            // define ai path

            int dropType = pickWeightedIndex(60, 10, 5, 25);

            aiData3.add(aiPath);
            aiData3.add(aiPath2);
            aiData3.add(aiPath8);
            aiData3.add(aiPath9);
            aiData3.add(aiPath10);
            aiData3.add(aiPath11);
            aiData3.add(aiPath12);
            aiData3.add(aiPath13);
            aiData3.add(aiPath14);



            spawnFormation(frames3, frameTimes3, frameCount,
                    0.55f,
                    0.0f,
                    aiData3,
                    950, 800, 50,
                    0, 0, 15,
                    dropType, at, 0.0f, false, false);

            // The double step is narrowed to float on each add, so times drift slightly from exact
            // multiples.
            at += 0.304;
        }


    }

    public static void buildAsteroidField() {

        showWaveBanner(1f);
        GameData.instance.alienCount = GameData.instance.totalAlienCount =
                350;

        // The generator is unseeded, so asteroid types and x positions differ on every run.
        Random rand = new Random();

        float at = 3.0f;

        for(int i = 0; i < 350; ++i) {

            int asteroidType = rand.nextInt(3);

            // x ranges from 20 to 1259 inclusive.
            int aiStartX = rand.nextInt(1240) + 20;


            BulletAI aiPath2 = new BulletAI(
                    30, 90,
                    0, 0);
            // Types 0, 1 and 2 are equally likely.
            Sprite sprite = asteroidType == 0 ? new Sprite(4, "Asteroid1", 0.5f, 0.0f) :
                    ((asteroidType == 1) ? new Sprite(4, "Asteroid2", 0.5f, 0.0f) :
                    new Sprite(4, "Asteroid3", 0.5f, 0.0f));
            SpriteAnimation ani = new SpriteAnimation();
            ani.addFrame(sprite, 0.0f);

            // alternate the spin direction
            ani.setRotationIncrement(i % 2 == 0 ? 1 : -1);

            GameObject gameObj = new GameObject(aiStartX, 778, ani, aiPath2,
                     4, 0, 0, 0, 4, pickWeightedIndex(60, 10, 5, 25));


            UpcomingEvent evt = new UpcomingEvent(gameObj, at, 0);

            GameData.instance.upcomingEvents.add(evt);

            // The last of the 350 asteroids comes at about 3.0 + 349 * 0.35 = 125.15.
            at += 0.35;
        }



    }

// Queues the enemy waves for the levels.
/* SCHEDULE: Green Alien Wave */
public static void scheduleGreenAlienWave()
{
	showWaveBanner(1);
	
	// 53 = 10 × 5 grid formations + 3 horizontal passes; keep this in step with the loop counts.
	int totalEnemies = 53;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	int startX = 150;
	
	// The grid spans x 150..708 and y 700..452 at 62 px spacing; every cell spawns at time 3.
	for(int i=0; i < 10; i++)
	{
		int startY = 700;
		
		for(int j=0; j < 5; j++)
		{
			//create the path for the sprite to follow
			BulletAI BAI_1 = new BulletAI(
					120, 0, 200.0f, 5, 25);
	
			BulletAI BAI_2 = new BulletAI(
					152, 90, 200.0f, 5, 25);
			
			BulletAI BAI_3 = new BulletAI(
					152, 270, 200.0f, 5, 25);
			
			BulletAI BAI_4 = new BulletAI(
					120, 0, 200.0f, 5, 25);
			
			BulletAI BAI_5 = new BulletAI(
					120, 180, 400.0f, 5, 25);
			
			ArrayList behaviors = new ArrayList();
			behaviors.add(BAI_1);
			behaviors.add(BAI_2);
			behaviors.add(BAI_3);
			behaviors.add(BAI_4);
			behaviors.add(BAI_5);
			
		
			spawnFormation(
				new String[] {"Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.55f, 0, behaviors, 
				startX, startY,
				15,0,0,15,pickWeightedIndex(60,10,5,25),
				3,0,false,false);
			
				startY = startY - 62;
		}
		startX = startX + 62;
	}	
	
	//then three horizontal passes, each followed by a top alien event
	float after = 3;
		
	for (int i=0; i<3; i++)
	{
		// Passes and top alien events fall at 10, 17 and 24.
		after += 7;
		
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				240,1,8,100,true);
		
		spawnSpriteGroup(
			new String[] {"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" },
			new float [] {0.1f,0.1f, 0.1f, 0.1f }, 4,
			0.75f, 0, null, hAI,
			-10, 700,
			5,0,0,100,3,
			after,0,false,false);
		
		//queue the top alien event
		UpcomingEvent event = new UpcomingEvent( "topalien", after, 1);
		GameData.instance.upcomingEvents.add(event);		
	}	
}


/* SCHEDULE: Red Alien Waves */
public static void scheduleRedAlienWaves()
{
	showWaveBanner(1);
		
	// 60 counts only the 5 × 12 red aliens; the five orbs are not included.
	int totalEnemies = 60;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	Random rnd = new Random();
	
	//drop five objects at random x positions
	float after = 3;
	
	for(int i=0; i<5; i++)
	{
		// x lies in 5..1259.
		int randStartX = rnd.nextInt(1255) + 5;
		
		BulletAI dumbB = new BulletAI(200,90,0,0);
		SpriteAnimation dropAnim = createPowerupAnimation(4);				
		
		GameObject powerup = new GameObject(randStartX,778,dropAnim,dumbB,
				7,0,0,0,100,4);
		
		UpcomingEvent event = new UpcomingEvent(powerup,after,0);
		GameData.instance.upcomingEvents.add(event);
		
		after += 1;
	}
	
	//random cluster of alien 10's in a wave
	after = 11;
	
	// Clusters start at 11, 22, 33, 44 and 55: 12 aliens × 0.25 s plus an 8 s gap.
	for(int i=0; i<5; i++)
	{		
		int startX = rnd.nextInt(1080) + 100;
			
		for(int j=0; j < 12; j++)
		{
			CircleAI CAI_1 = new 
					CircleAI(157,20,70,true,8,10);
			
			CAI_1.m_rotateWithPath = true;
		
			spawnSpriteGroup(
				new String[] {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.5f, 0, null, CAI_1,
				startX, 800,
				25,0,0,15,pickWeightedIndex(60,10,5,25),
				after,0,false,false);	
			
			after += 0.25f;
		}
		
		after += 8;
	}		
}


/* SCHEDULE: ZigZag Green Wave */
public static void scheduleZigZagGreenWave()
{
	showWaveBanner(1);	
	
	// 50 = 10 groups × 5 aliens.
	int totalEnemies = 50;	
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;	
	
	Random rnd = new Random();
	
	//seed a nested loop to instance this several times
	float after = 3;
	
	for (int j=0; j<10; j++)
	{
		// startX lies in 150..1129; each group takes 1.25 s plus a 5 s gap.
		int startX = rnd.nextInt(980) + 150;
		
		for (int i=0; i<5; i++)
		{	
			//create the object seeding path behavior and pass it to the method	
			BulletAI seedingBAI = createAimedBullet(
					640,800,startX,718,0.5f);
			
			//create the object Z-Z-AI
			ZigZagAI ZAI = new ZigZagAI(180, 10, 15, 1265, 9, 10);		
			
			spawnSpriteGroup(
				new String[] {"Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.5f, 0, seedingBAI, ZAI,
				640, 800,
				20,0,0,15,pickWeightedIndex(60,10,5,25),
				after,0,false,false);
						
			after += 0.25;
		}
		
		after += 5;
	}	
}


/* SCHEDULE: Boss3 Waves */
public static void scheduleBoss3Waves()
{
	showWaveBanner(1);
	
	// 19 = 10 bosses from the left + 9 from the right.
	int totalEnemies = 19;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	Random rnd = new Random();
	
	//DOWN:	
	
	int startX = 350;
	
	// Targets run x = 350..935 in 65 px steps; all ten are queued at time 3.
	for (int i=0; i<10; i++)
	{
		//schedule the nested path that the boss should take
		BulletAI seedingBAI = createAimedBullet(
				-10,625,startX,625,2);			
		
		int fireAngles[] = {92,88};
		// shootSeconds lies in 5..24, picked per boss.
		int shootSeconds = rnd.nextInt(20) + 5;
		Shooting1AI sAI = new Shooting1AI(4,
				0,
				fireAngles,
				false,
				"EnemyBullet3Green", 0.45f,
				300,
				1,
				0, -25, 
				-999,-999,shootSeconds);
		
		//create the object Z-AI
		ZigZagAI ZAI = new ZigZagAI(60, 10, startX-50, startX+50, 0, 0);		
		
		ArrayList bAIlist1 = new ArrayList();
		bAIlist1.add(seedingBAI);
		bAIlist1.add(sAI);
		bAIlist1.add(ZAI);		
		
		//now schedule the boss gang up
		spawnFormation(
			new String[] {"Boss3F1", "Boss3F2", "Boss3F3", "Boss3F2" },
			new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
			0.3f, 0, bAIlist1,
			-10, 625,
			35,0,0,20,pickWeightedIndex(60,10,5,25),
			3,0,true,false);
		
		startX += 65;
	}
	
	
	//SIDE:	
	
	startX = 903;
	
	// Right side targets run 903 down to 383; each boss zigzags 50 px either side of its own
	// target.
	for (int i=0; i<9; i++)
	{
		//schedule the nested path that the boss should take
		BulletAI seedingBAI = createAimedBullet(
				1290,525,startX,525,2);			
			
		int fireAngles[] = {92,88};
		int shootSeconds = rnd.nextInt(20) + 5;
		Shooting1AI sAI = new Shooting1AI(5,
				0,
				fireAngles,
				false,
				"EnemyBullet3Green", 0.45f,
				300,
				1,
				0, -25,
				-999,-999,shootSeconds);
			
		//create the object Z-AI
		ZigZagAI ZAI = new ZigZagAI(60, 10, startX-50, startX+50, 0, 0);		
			
		ArrayList bAIlist1 = new ArrayList();
		bAIlist1.add(seedingBAI);
		bAIlist1.add(sAI);
		bAIlist1.add(ZAI);		
				
			//now schedule the boss gang up
		spawnFormation(
				new String[] {"Boss3F1", "Boss3F2", "Boss3F3", "Boss3F2" },
				new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
				0.3f, 0, bAIlist1,
				1290, 525,
				35,0,0,20,pickWeightedIndex(60,10,5,25),
				3,0,true,false);
		
		startX -= 65;
	}	
}


/* SCHEDULE: Red Circle Wave #1 */
public static void scheduleRedCircleWaves()
{
	showWaveBanner(1);
	
	// 32 = 2 sides × 2 rows × 8 ships.
	int totalEnemies = 32;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;

	
	//base values	
	float after = 3;
	
	//FROM THE RIGHT:
	
	//starting row
	int startY = 650;
	
	for (int j=0; j<2; j++)
	{
		int destX = 250;
		
	 for (int i=0; i<8; i++)
	 {
		//p1 we follow in
		BulletAI seedingBAI = createAimedBullet(1290,750,750,startY,2);
		seedingBAI.m_rotateWithPath = true;
	
		//p2 circle
		CircleAI CAI = new CircleAI(120,0,50,false,
				2.0f*PI*50.0f,0,0);		
		// The 2πr value above uses the same 50 as the third argument, about 314.16.
		CAI.setInitialQuadrant(2);
		CAI.m_rotateWithPath = true;		
		
		//p3 move to the destination
		BulletAI seedingBAI2 = createAimedBullet(
				750,startY,destX,startY,2);
		seedingBAI.m_rotateWithPath = true;		
		
		//also horizontal move them
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				60,-1,5,75);
		
		ArrayList behaviorList = new ArrayList();
		behaviorList.add(seedingBAI);
		behaviorList.add(CAI);
		behaviorList.add(seedingBAI2);		
		behaviorList.add(hAI);	
		
		spawnFormation(
			new String[] {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" },
			new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
			0.5f, 0, behaviorList,
			1290, 750,
			20,0,0,20,pickWeightedIndex(60,10,5,25),
			after,0,false,false);
		
		after += 0.3;
		// Destinations run 250..705 in 65 px steps; the left side mirrors this from 750 down to
		// 295.
		destX += 65;
	 }
		
		// Resetting to 3 makes both rows start together; each row staggers its 8 ships by 0.3 s,
		// so its last ship leaves at 3 + 7 × 0.3 = 5.1.
		after = 3;
		startY -= 175;
	}
	
	
	//FROM THE LEFT:
	
	after = 3;	
	
	//starting row
	startY = 563;
	
	// The left side also restarts at 3, so both sides fly in at once; its rows at 563 and 388 sit
	// between the right side's 650 and 475.
	for (int j=0; j<2; j++)
	{
		int destX = 750;
		
	 for (int i=0; i<8; i++)
	 {
		//p1 we follow in
		BulletAI seedingBAI = createAimedBullet(-10,750,250,startY,2);
		seedingBAI.m_rotateWithPath = true;
	
		//p2 circle
		CircleAI CAI = new CircleAI(120,0,50,false,
				2.0f*PI*50.0f,0,0);		
		CAI.setInitialQuadrant(2);
		CAI.m_rotateWithPath = true;		
		
		//p3 move to the destination
		BulletAI seedingBAI2 = createAimedBullet(
				250,startY,destX,startY,2);
		seedingBAI.m_rotateWithPath = true;		
		
		//also horizontal move them
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				60,1,5,75);
		
		ArrayList behaviorList = new ArrayList();
		behaviorList.add(seedingBAI);
		behaviorList.add(CAI);
		behaviorList.add(seedingBAI2);		
		behaviorList.add(hAI);	
		
		spawnFormation(
			new String[] {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" },
			new float [] {0.2f,0.2f, 0.2f, 0.2f }, 4,
			0.5f, 0, behaviorList,
			-10, 750,
			20,0,0,20,pickWeightedIndex(60,10,5,25),
			after,0,false,false);
		
		after += 0.3;
		destX -= 65;
	 }
		
		after = 3;
		startY -= 175;
	}	
}	


/* SCHEDULE: Reflective Wave #1 */
public static void scheduleReflectiveWaves()
{
	showWaveBanner(1);
	
	// 55 = 7 groups × 5 reflective aliens + 20 yellow aliens.
	int totalEnemies = 55;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float after = 3;
	
	Random rnd = new Random();
	
	for (int j=0; j<7; j++)
	{
		//start the x & angle randomly
		int startX = rnd.nextInt(800) + 100;
		int angle = rnd.nextInt(140) + 20;
		
		for (int i=0; i<5; i++)
		{
			//rotate with path
			ReflectiveAI rAI = new ReflectiveAI(210,angle,758,300,10,1270,false,0,
					(j%2)!=0?5:4,20);
			rAI.m_rotateWithPath = true;
			
			String r1 [] = {"Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2" };
			String g1 [] = {"Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2" };
			float timers [] =  {0.2f,0.2f, 0.2f, 0.2f };
			
			String spritePick[] = r1;
			int dropType = pickWeightedIndex(60,10,5,25);
			
			// Even groups (j = 0, 2, 4, 6) are green and pass 4 to the ReflectiveAI; odd groups
			// are red and pass 5.
			if((j%2)==0)
			{
				spritePick = g1;
			}
			
			spawnSpriteGroup(
				spritePick, timers, 4,
				0.375f, 0, null, rAI,
				startX, 768,
				25,0,0,10,dropType,
				after,0,false,false);		
	
			after += 0.2;
		}
		
		after += 0.75;		//between group delay
	}
	
	// Each group takes 5 × 0.2 + 0.75 = 1.75 s, so seven groups end at 3 + 12.25 = 15.25; the top
	// alien comes at 17.25 and the yellow invasion starts with it.
	after += 2;		//push it back
	
	UpcomingEvent event = new UpcomingEvent( "topalien", after, 1);
	GameData.instance.upcomingEvents.add(event);
	
	
	//now, coordinate an invasion (huge invasion of bad guys)
	for(int i=0; i<20; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(
				150,1,8,50,true);
				
		spawnSpriteGroup(
			new String[] {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2" },
			new float [] {0.1f,0.1f, 0.1f, 0.1f }, 4,
			0.6f, 0, null, hAI,
			-10, 700,
			5,0,0,25,2,
			after,0,false,false);
		
		// 20 yellow aliens 1.5 s apart, the last at 17.25 + 19 × 1.5 = 45.75.
		after += 1.5;
	}
}	


/* SCHEDULE: Boss Intro Waves */
public static void scheduleBossIntro()
{ 
	showWaveBanner(1);
	
	int totalEnemies = 1;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;	
	
	//base values	
	float after = 3;
	
	//build a text warning I am coming
	RemovesItselfAI remAI = new RemovesItselfAI(2, 0);
	
	SpriteText warning = new SpriteText("Warning: Danger Detected!",0.875f,0);
	warning.setColorFilter(0.8f,0.1f,0.1f,1.0f);
	
	GameObject warningObj = new GameObject(335.0f,450.0f,warning,remAI);
	UpcomingEvent warningEvent = new UpcomingEvent(warningObj,after,0);
	// The warning and the "moment4" event below share the same time and the same -2 offset; change
	// them together or they drift apart.
	warningEvent.m_timePassedSoFar = -2;
	
	GameData.instance.upcomingEvents.add(warningEvent);
	
	UpcomingEvent moment1Event = new UpcomingEvent( "moment4", after, 1);
	moment1Event.m_timePassedSoFar = -2;			//to sync with the warning
	GameData.instance.upcomingEvents.add(moment1Event);
	
	//advance time
	after += 3;		
	
	//create the object seeding pre-path behavior and pass it to the method	
	BulletAI seedingBAI = new BulletAI(120,90,250.0f,0,0);
	seedingBAI.m_runOnce = true;
	
	//create the object circle power
	CircleAI CAI = new CircleAI(120,0,100,false,
			2.0f*PI*100.0f,9,250);
	
	//reset center
	CAI.setInitialQuadrant(2);
	
	// 26 values from 155 down to 30 in steps of 5.
	int fireAngles[] = {155,150,145,140,135,130,125,120,115,110,105,100,95,90,85,80,75,70,65,60,55,50,45,40,35,30};
		 
	Shooting1AI livingSAI = new Shooting1AI(
			0.75f,0.10f,fireAngles,false,
			"EnemyBullet4Blue", 0.375f,
			240,
			1,
			0,-75,
			-999,-999,15);

	//create the object circle power
	CircleAI CAI2 = new CircleAI(120,0,100,true,
			2.0f*PI*100.0f,18,250);
	
	//reset center
	CAI2.setInitialQuadrant(0);
	
	// The boss gets its behaviors in this order: entry move, first circle, shooting, then the
	// reverse circle.
	ArrayList bAIlist1 = new ArrayList();
	bAIlist1.add(seedingBAI);
	bAIlist1.add(CAI);
	bAIlist1.add(livingSAI);
	bAIlist1.add(CAI2);
	
	//now schedule the boss gang up
	spawnFormation(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.75f, 0, bAIlist1, 
			640, 825,
			1750,0,0,100,3,
			after,0,true,true);
	
	
	
	//now schedule a last series of drops
	Random rnd = new Random();
	// Drops begin 7 s after the boss, at 13, then every 10 s: 13, 23, 33, 43, 53.
	after += 7;
		
	for (int i=0; i<5; i++)
	{
		int x = rnd.nextInt(1240) + 20;
		
		BulletAI dumbB = new BulletAI(200,90,0,0);
		SpriteAnimation dropAnim = createPowerupAnimation(2);				
		
		GameObject powerup = new GameObject(x,775.0f,dropAnim,dumbB,
				7,0,0,0,0,2);
		
		UpcomingEvent event = new UpcomingEvent(powerup,after,0);
		GameData.instance.upcomingEvents.add(event);
		
		after += 10;
	}

}	



/* SCHEDULE: Boss 4 Pairs */
public static void scheduleBoss4Pairs()
{
	showWaveBanner(1);
	
	// 40 = 5 column groups × 4 rows × 2 sides.
	int totalEnemies = 40;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float delayBetween = 3;
	
	for(int i=0; i<5; i++)
	{
		int startY = 700;
		
		for(int j=0; j<4; j++)
		{
			//p1 we follow in
			BulletAI seedingBAI = createAimedBullet(600,800,600,startY,1.5f);
			// (4 - i)*75 gives 300, 225, 150, 75 and 0 for column groups i = 0..4; the zero of the
			// last group is replaced by 1, so this argument is never 0.
			BulletAI seedingBAI2 = new BulletAI(75,180,(4 - i)*75==0?1:(4 - i)*75,0,0);
			BulletAI seedingBAI3 = new BulletAI(0,0,2.0f,0,0,0);			
			
			//also horizontal move them
			AlienHorizontalAI hAI = new AlienHorizontalAI(
					42,-1,21,5);
		
			ArrayList behaviorList = new ArrayList();
			behaviorList.add(seedingBAI);
			behaviorList.add(seedingBAI2);		
			behaviorList.add(seedingBAI3);	
			behaviorList.add(hAI);
		
			spawnFormation(
				new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
				new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
				0.25f, 0, behaviorList,
				600, 800,
				25,0,0,15,pickWeightedIndex(60,10,5,25),
				delayBetween,0,true,false);
			
			//create the second side on the same timeline
			seedingBAI = createAimedBullet(675,800,675,startY,1.5f);
			// Mirror of the left column: same distance rule but heading 0 instead of 180, starting
			// 75 px to the right on the same delay.
			seedingBAI2 = new BulletAI(75,0,(4 - i)*75==0?1:(4 - i)*75,0,0);
			seedingBAI3 = new BulletAI(0,0,2.0f,0,0,0);
			
			hAI = new AlienHorizontalAI(
					42,1,21,5);
		
			behaviorList = new ArrayList();
			behaviorList.add(seedingBAI);
			behaviorList.add(seedingBAI2);		
			behaviorList.add(seedingBAI3);	
			behaviorList.add(hAI);
		
			spawnFormation(
				new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
				new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
				0.25f, 0, behaviorList,
				675, 800,
				25,0,0,15,pickWeightedIndex(60,10,5,25),
				delayBetween,0,true,false);
			
			// Rows end at y 700, 620, 540, 460; column groups i start at 3, 4.5, 6, 7.5 and 9.
			startY -= 80;		//spacing
		}
		
		delayBetween += 1.5f;
	}
}


/* SCHEDULE: Boss4 Circle Waves */
public static void scheduleBoss4CircleWaves()
{
	showWaveBanner(1);		
	
	// 30 = 5 groups × 6.
	int totalEnemies = 30;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float delayBetween = 3;
	
	Random rnd = new Random();
	
	for(int i=0; i<5; i++)
	{
		//decide which side the group spawns from (left or right)
		int startX = -10;		//left
		
		// Groups enter from just off the left (-10) or right (1290) edge; destinationY lies in
		// 550..749 and destinationX in 150..849.
		if(rnd.nextInt(2)==1)
			startX = 1290;		//right
			
		int destinationY = rnd.nextInt(200) + 550;
		int destinationX = rnd.nextInt(700) + 150;
		
		for(int j=0; j<6; j++)
		{		
			BulletAI bAI1 = createAimedBullet(startX,200,destinationX,destinationY,2);
			
			CircleAI cirAI = new CircleAI(120,5,100,true,21,10);
						
			spawnSpriteGroup(
					new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
					new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
					0.25f, 0, bAI1, cirAI,
					startX, 200,
					30,0,0,25,pickWeightedIndex(60,10,5,25),
					delayBetween,(i+1)*-1,true,false);
			
			delayBetween += 0.35f;			
		}
		
		delayBetween = 0;
	}	
}	

	
/* SCHEDULE: Hover Shield Green Wave */
public static void scheduleHoverShieldWaves()
{
	showWaveBanner(1);
	
	// 33 = 3 rows × 6 shield generators + 3 × 5 zigzag aliens.
	int totalEnemies = 33;
	GameData.instance.totalAlienCount = totalEnemies;
	GameData.instance.alienCount = totalEnemies;
	
	//base values	
	float delayBetween = 3;
			
	//LEFT:	
	int startX = 175;	
	
	// All 18 generators are queued at 3, 23 px apart: left 175..290 and right 909..1024 at y 450,
	// centre 534..649 at y 550.
	for(int i=0;i<6; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(0,1,0,0);
		
		Sprite shieldGen = new Sprite(4,"HoverShield",0.75f,0);		
		SpriteAnimation sAnim = new SpriteAnimation();		
		sAnim.addFrame(shieldGen,0);
		
		GameObject shieldGO = new GameObject(startX,450,sAnim,hAI,4);
		shieldGO.m_neverShowShields = true;
		// Each generator holds 40 shields that are never drawn.
		shieldGO.m_shields = 40;
		
		UpcomingEvent event = new UpcomingEvent(shieldGO, delayBetween, 0);
		GameData.instance.upcomingEvents.add(event);
		
		startX += 23;		
	}
	
	//RIGHT:	
	startX = 909;	
	
	for(int i=0;i<6; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(0,1,0,0);
		
		Sprite shieldGen = new Sprite(4,"HoverShield",0.75f,0);		
		SpriteAnimation sAnim = new SpriteAnimation();		
		sAnim.addFrame(shieldGen,0);
		
		GameObject shieldGO = new GameObject(startX,450,sAnim,hAI,4);
		shieldGO.m_neverShowShields = true;
		shieldGO.m_shields = 40;
		
		UpcomingEvent event = new UpcomingEvent(shieldGO, delayBetween, 0);
		GameData.instance.upcomingEvents.add(event);
		
		startX += 23;		
	}
	
	//CENTER:	
	startX = 534;	
	
	for(int i=0;i<6; i++)
	{
		AlienHorizontalAI hAI = new AlienHorizontalAI(0,1,0,0);
		
		Sprite shieldGen = new Sprite(4,"HoverShield",0.75f,0);		
		SpriteAnimation sAnim = new SpriteAnimation();		
		sAnim.addFrame(shieldGen,0);
		
		GameObject shieldGO = new GameObject(startX,550,sAnim,hAI,4);
		shieldGO.m_neverShowShields = true;
		shieldGO.m_shields = 40;
		
		UpcomingEvent event = new UpcomingEvent(shieldGO, delayBetween, 0);
		GameData.instance.upcomingEvents.add(event);
		
		startX += 23;		
	}	
	
	//ZIGZAGS:
	
	startX = 171;
	
	for(int i=0;i<5; i++)
	{
		BulletAI bAI = createAimedBullet(640,850,startX,500,2);
		
		ZigZagAI ZAI = new ZigZagAI(
				30,0,startX-50,startX+50,21,30);
		
		spawnSpriteGroup(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.25f, 0, bAI, ZAI,
			640, 850,
			20,0,0,35,pickWeightedIndex(60,10,5,25),
			delayBetween,0,true,false);		
		
		delayBetween += 0.25;
		// Targets run 171..319, then 906..1054, then 531..679, 37 px apart.
		startX += 37;
	}
	
	
	// Each zigzag group takes 5 × 0.25 = 1.25 s; with the 2 s gap the three groups start at 3,
	// 6.25 and 9.5.
	delayBetween += 2;
	startX = 906;
	
	for(int i=0;i<5; i++)
	{
		BulletAI bAI = createAimedBullet(640,850,startX,500,2);
		
		ZigZagAI ZAI = new ZigZagAI(
				30,0,startX-50,startX+50,21,30);
		
		spawnSpriteGroup(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.25f, 0, bAI, ZAI,
			640, 850,
			20,0,0,35,pickWeightedIndex(60,10,5,25),
			delayBetween,0,true,false);		
		
		delayBetween += 0.25;
		startX += 37;
	}	
	
	
	delayBetween += 2;
	startX = 531;
	
	for(int i=0;i<5; i++)
	{
		BulletAI bAI = createAimedBullet(640,850,startX,600,2);
		
		ZigZagAI ZAI = new ZigZagAI(
				30,0,startX-50,startX+50,21,15);
		
		spawnSpriteGroup(
			new String[] {"Boss4F1", "Boss4F2", "Boss4F3", "Boss4F2" },
			new float [] {0.25f,0.25f, 0.25f, 0.25f }, 4,
			0.25f, 0, bAI, ZAI,
			640, 850,
			20,0,0,35,pickWeightedIndex(60,10,5,25),
			delayBetween,0,true,false);		
		
		delayBetween += 0.25;
		startX += 37;
	}		
}	

	public static void spawnBossWave2()
	{
		showWaveBanner( 1.0f );
		
		GameData gd = GameData.instance;
		gd.totalAlienCount = 40;
		gd.alienCount = 40;
		float time = 3.0f;
		
		// Aimed-bullet target columns: odd columns use ixStart and step right by 62 (312, 374,
		// 436, 498, 560); even columns use ixEnd and step left (1062 down to 814). Both reset
		// every five rows.
		int ixStart = 312;
		int ixEnd = 1062;
		int py=700;
		
		// 20 rows of 2 spawns, each 0.25 apart, must match the 40 set in the alien counts above.
		for (int y=0; y<20; ++y)
		{
			for (int x=0; x<2; ++x)
			{
				BulletAI bullet1 = new BulletAI( 180, 90, 350f, 0,0 );
				bullet1.m_rotateWithPath = true;
				
				// The fifth argument is half the circumference for radius 175 (about 550). The
				// starting quadrants of the two circles are mirrored between odd and even columns.
				CircleAI circle1 = new CircleAI( 180, 0, 175, x%2 != 0, PI*2*175*0.5f, 0,0 );
				circle1.setInitialQuadrant(x%2 != 0?0:2);
				circle1.m_rotateWithPath = true;
				
				BulletAI bullet2 = new BulletAI( 180, 270, 150f, 0,0 );
				bullet2.m_rotateWithPath = true;
				
				CircleAI circle2 = new CircleAI( 180, 0, 75, x%2 != 0, PI*2*75*0.5f, 0,0 );
				circle2.setInitialQuadrant(x%2 != 0?2:0);
				circle2.m_rotateWithPath = true;
				
				AlienHorizontalAI ai = new AlienHorizontalAI( 0, -1, 0, 0);
				// This is 13 minus the spawn time, so it shortens for later spawns: 10 for the
				// first (time 3.0) down to 0.25 for the last (time 12.75). The spawn times never
				// pass 13, so it never goes negative.
				ai.setSecondsUntilFinished( 12-time+1.0f );
				
				BulletAI bullet3 = createAimedBullet( x%2 != 0?312:712, 600, x%2 != 0?ixStart:ixEnd, py, 1.0f );
				
				AlienHorizontalAI ai2 = new AlienHorizontalAI( 120, -1, 5, 50);
				
	
				ArrayList path = new ArrayList();
				path.add( bullet1 );
				path.add( circle1 );
				path.add( bullet2 );
				path.add( circle2 );
				path.add( ai );
				path.add( bullet3 );
				path.add( ai2 );
						
				String[] frames = {"Boss3F1","Boss3F2","Boss3F3","Boss3F2"};
				float[] frameTimes = {0.15f	,0.15f,0.15f,0.15f};
				spawnFormation( frames, frameTimes, 4, 0.25f,0.0f, path, 640, 800, 30, 0,0,20,pickWeightedIndex(60,10,5,25),time ,0.0f, true,false);
				
				if ( x%2 != 0 )
				{
					ixStart += 62;
				}
				else
				{
					ixEnd -= 62;
				}
				
				time += 0.25f;
			}
			
			// After rows 4, 9 and 14 the target row drops 62, giving four bands of five rows at py
			// 700, 638, 576 and 514.
			if ( y==4 || y==9 || y==14)
			{
				py -= 62;
				ixStart = 312;
				ixEnd = 1062;
			}
		}
	}
	

	// Returns 1 to 4, picked by the given percentage weights, or 0 when none is hit.
	public static int pickWeightedIndex(int w1, int w2, int w3, int w4)
	{
		int index = 0;
		Random r = new Random();
		
		// p is 0 to 99. With weights 60,10,5,25: p < 60 gives 1, < 70 gives 2, < 75 gives 3, < 100
		// gives 4. If the weights sum below 100, the remainder returns 0.
		int p = r.nextInt(100);
		
		if (p < w1)
		{
			index = 1;
		}
		else if (p < w1+w2 )
		{
			index = 2;
		}
		else if (p < w1+w2+w3 )
		{
			index = 3;
		}
		else if (p < w1+w2+w3+w4 )
		{
			index = 4;
		}
		
		return index;
	}
	
	public static void spawnPlayer()
	{
		GameData gd = GameData.instance;
		
		gd.playerAI = new PlayerAI( gd.playerPPS, 0 );
			
		// Smaller ship and lower start height when largeScreen is 1.
		float scale = (GameData.largeScreen==1)?0.5f:0.6f;
		Sprite sprite1 = new Sprite( 7, "PlayerShip", scale, 0.0f );
		Sprite sprite2 = new Sprite( 7, "PlayerShipRight", scale, 0.0f );
		Sprite sprite3 = new Sprite( 7, "PlayerShipLeft", scale, 0.0f );
		SpriteAnimation anim = new SpriteAnimation();
		anim.setFrameSwitching( false );
		anim.addFrame( sprite1, 0.0f );
		anim.addFrame( sprite2, 0.0f );
		anim.addFrame( sprite3, 0.0f );
		
		float py = 187;
		if ( GameData.largeScreen == 1 )
		{
			py = 175;
		}
		
		gd.playerObject = new GameObject( 640,py,anim, gd.playerAI, 1, gd.playerShieldsMax,0,0,0,0 );
		gd.gameObjects.add( gd.playerObject );
	}
	
	
	public static void startWave(int waveNumber)
	{
		GameData gd = GameData.instance;

		gd.playerCollectedMoney = 0;
		gd.playerObject.m_shields = gd.playerShieldsMax;
		
		// Type 3 objects are the hover shields made in spawnHoverShields. They are gathered first
		// and only queued for removal, so gameObjects is not changed while it is being iterated.
		ArrayList<GameObject> removeList = new ArrayList<GameObject>();
		
		for ( GameObject obj : (ArrayList<GameObject>) gd.gameObjects)
		{
			if ( obj.m_type == 3 )
			{
				removeList.add( obj );
			}
		}
		
		for ( GameObject obj : removeList )
		{
			gd.gameObjectsToBeRemoved.add( obj );
		}
		
		// The new shields go through upcomingEvents, so they are not yet in gameObjects when the
		// old ones are queued for removal.
		spawnHoverShields();
		
		// Award is 25 per wave below 40 (wave 39 gives 975), then a flat 1000.
		gd.waveCompleteAward = (waveNumber< 40)?(25*waveNumber):1000;
		
		// Endless mode skips the fixed list. Wave numbers above 100 match no case and spawn
		// nothing here.
		if ( gd.endlessStarted ) {
			startEndlessWaves();
		} else {
		switch(waveNumber)
		{
			case 1: 	runTutorial();			break;
			case 2:		spawnTopAlienWave();	break;
			case 3:		spawnSideAlienWaves();	break;
			case 4:		spawnGoldAlienWaves();	break;
			case 5:		spawnWarningWave();		break;
			case 6:		spawnGoldAlienRows();	break;
			case 7:		spawnCircleAlienWave2();break;
			case 8:		spawnMixedAlienWave();	break;
			case 9:		spawnAlienColumnsWave();break;
			case 10:	spawnFinalWave();		break;
	
		case 11:	addGreenSweepWaves();	break;
		case 12:	addTopAlienPassWaves();		break;
		case 13:	addOrangeTanWaves();		break;
		case 14:	addRandomGreenDrops();		break;
		case 15:	addPurpleCircleWaves();		break;
		case 16:	addRedSwoopWaves();			break;
		case 17:	addBossWave();				break;
		case 18:	addRedParabolaWaves();		break;
		case 19:	addOrangeRandomWaves();		break;
		case 20:	addYellowWarningWave();		break;
		case 21:	addBlueRandomDrops();		break;
		case 22:	addYellowSpiralWaves();		break;
		case 23:	buildAlienGridWave();		break;
		case 24:	buildZigZagWaves();			break;
		case 25:	buildPowerupStreamWave();	break;
		case 26:	buildRingBulletWave();		break;
		case 27:	buildQuadAlienWave();		break;
		case 28:	buildZigZagFormationWave(); break;
		case 29:	buildHorizontalRowWave();	break;
		case 30:	scheduleWarningWave();		break;
		case 31:	scheduleSpiralWave();		break;
		case 32:	scheduleAsteroidWave();		break;
		case 33:	scheduleBossWave();			break;
		case 34:	scheduleGreenGridWave();	break;
		case 35:	scheduleHexWave();			break;
		case 36:	scheduleRingWave();			break;
		case 37:	scheduleParabolaWave();		break;
		case 38:	spawnCircleWave();			break;
		case 39:	spawnDiveBombWave(); 		break;
		case 40:	spawnWave40();				break;
		case 41:	spawnReflectiveWave();		break;
		case 42:	spawnCrossfireWave();		break;
		case 43:	spawnParabolaWave();		break;
		case 44:	spawnMixedWave();			break;
		case 45:	spawnRingWave();			break;
		case 46:	spawnRandomWave();			break;
		case 47:	spawnHorizontalRows();		break;
		case 48:	spawnCircleWave2();			break;
		case 49:	buildWave1();				break;
		case 50:	buildBossWave();			break;
		case 51:	buildWave3();				break;
		case 52:	buildWave4();				break;
		case 53:	buildWave5();				break;
		case 54:	buildWave6();				break;
		case 55:	buildWave7();				break;
		case 56:	buildBoss2Wave();			break;
		case 57:	buildParabolaWave();		break;
		case 58:	buildRedAlienWave();		break;
		case 59:	buildHorizontalAlienWave();	break;
		case 60:	buildBoss3Wave();			break;
		case 61:	buildGreenCircleWave();		break;
		case 62:	buildZigZagWave();			break;
		case 63:	buildAsteroidField();		break;
		case 64:	scheduleGreenAlienWave();	break;
		case 65:	scheduleRedAlienWaves();	break;
		case 66:	scheduleZigZagGreenWave();	break;
		case 67:	scheduleBoss3Waves();		break;
		case 68:	scheduleRedCircleWaves();	break;
		case 69:	scheduleReflectiveWaves();	break;
		case 70:	scheduleBossIntro();		break;
		case 71:	scheduleBoss4Pairs();		break;
		case 72:	scheduleBoss4CircleWaves(); break;
		case 73:	scheduleHoverShieldWaves(); break;
		case 74:	spawnBossWave2();			break;
		case 75:	spawnZigZagWave();			break;
		case 76:	spawnBossWave();			break;
		case 77:	spawnBossLines();			break;
		case 78:	spawnAlienGridRed();		break;
		case 79:	spawnBoss4Wave();			break;
		case 80:	spawnWarningBossWave();		break;
		case 81:	spawnAlien9Grid();			break;
		case 82:	spawnCircleWaves();			break;
		case 83:	spawnPowerupDropWave();		break;
		case 84:	spawnDiveBombWave2();		break;
		case 85:	spawnCircleAroundBossWave(); break;
		case 86:	spawnBoss1CircleWave();		break;
		case 87:	spawnBoss2Wave();			break;
		case 88:	spawnZigZagAlienWave();		break;
		case 89:	spawnRandomAlienWave();		break;
		case 90:	spawnBossWarningWave();		break;
		case 91:	spawnAlienRowsWave();		break;
		case 92:	spawnCircleAlienWave();		break;
		case 93:	spawnCircleAlienSwarmWave(); break;
		case 94:	spawnHorizontalAlienWave();	break;
		case 95:	addAlien4RedGreenWaves(); 	break;
		case 96:	addAlien8Waves();			break;
		case 97:	addAlien9Waves();			break;
		case 98:	addInvisibleAlienWave();	break;
		case 99:	addAlien4BluePurpleWaves(); break;
		case 100:	addBoss5Wave();				break;
		}
		}

		
		// Every tenth wave gets the boss track.
		if ( ( waveNumber % 10 ) == 0 ) {
			MusicPlayer.play( R.raw.boss, 0.6f, true );
		} else {
			MusicPlayer.play( R.raw.wave, 0.4f, true );
		}
		
		// Wave 1 skips this sound; its tutorial queues its own "newgame" event.
		if ( waveNumber != 1 ) {
			SoundManager.playSound( "newgame", 0.8f, 1.0f );
		}
	}

	public static void spawnHoverShields() {
		GameData gd = GameData.instance;
		
		// Start value is playerHoverReflect plus 1 for one or two bases, otherwise bases minus 1
		// (three bases gives reflect + 2). With zero bases nothing is spawned below.
		int shieldStart = gd.playerHoverReflect + ( ( gd.playerHoverBases==1 || gd.playerHoverBases==2)?1:(gd.playerHoverBases-1));
		
		// Each block is 3 rows of 5 shields, 20 apart, at y 300, 280 and 260. One base puts a
		// block at x 600 to 680. Two or more bases put blocks at 376 to 456 and 802 to 882; extra
		// bases only raise the start value.
		if ( gd.playerHoverBases == 1 ) {
			float y = 300;
			for (int a=0; a < 3; ++a) {
				float x = 600;
				
				for (int b=0; b < 5; ++b) {
					
					Sprite shieldSprite = new Sprite( 7, "HoverShield", 0.5f, 0 );
					AlienHorizontalAI hAI = new AlienHorizontalAI( 0, 1, 0, 0 );
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame( shieldSprite, 0.0f );
					float spc = 20;
					
					GameObject obj = new GameObject( x, y, anim, hAI, 3, shieldStart, 0,0,0,0 );
					obj.m_neverShowShields = true;
					UpcomingEvent event = new UpcomingEvent( obj, 0, 0);
					gd.upcomingEvents.add( event );
										
					x += spc;
				}
				y -= 20;
			}
		} else if ( gd.playerHoverBases >= 2 ) {
			float y = 300;
			for (int a=0; a < 3; ++a) {
				float x = 376;
				
				for (int b=0; b < 5; ++b) {
					
					Sprite shieldSprite = new Sprite( 7, "HoverShield", 0.5f, 0 );
					AlienHorizontalAI hAI = new AlienHorizontalAI( 0, 1, 0, 0 );
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame( shieldSprite, 0.0f );
					float spc = 20;
					
					GameObject obj = new GameObject( x, y, anim, hAI, 3, shieldStart, 0,0,0,0 );
					obj.m_neverShowShields = true;
					UpcomingEvent event = new UpcomingEvent( obj, 0, 0);
					gd.upcomingEvents.add( event );
										
					x += spc;
				}
				y -= 20;
			}
	
			y = 300;
			for (int a=0; a < 3; ++a) {
				float x = 802;
				
				for (int b=0; b < 5; ++b) {
					
					Sprite shieldSprite = new Sprite( 7, "HoverShield", 0.5f, 0 );
					AlienHorizontalAI hAI = new AlienHorizontalAI( 0, 1, 0, 0 );
					SpriteAnimation anim = new SpriteAnimation();
					anim.addFrame( shieldSprite, 0.0f );
					float spc = 20;
					
					GameObject obj = new GameObject( x, y, anim, hAI, 3, shieldStart, 0,0,0,0 );
					obj.m_neverShowShields = true;
					UpcomingEvent event = new UpcomingEvent( obj, 0, 0);
					gd.upcomingEvents.add( event );
										
					x += spc;
				}
				y -= 20;
			}
		}
	}

	// Endless mode: picks the pattern from the last digit of the wave number and queues the next wave.
	public static void scheduleWave(int waveNumber) {
		
		// The last digit picks the pattern, with 0 mapped to 10, so waves 10, 20, 30 and so on use
		// the boss pattern.
		int i = waveNumber % 10;
		if ( i==0 ) i=10;
		
		switch(i) 
		{
			case 1: spawnPurpleGreenAliens( waveNumber );	break;
			case 2: spawnBlueRedCircles( waveNumber ); 		break;
			case 3: spawnGreenAlienWave( waveNumber ); 		break;
			case 4: spawnParabolaAlienWave( waveNumber ); 	break;
			case 5: spawnRandomAlienWave( waveNumber ); 	break;
			case 6: spawnTanAlienWave( waveNumber ); 		break;
			case 7: spawnAlienGrids( waveNumber ); 			break;
			case 8: spawnAsteroidShower( waveNumber ); 		break;
			case 9: spawnSpiralAlienWave( waveNumber ); 	break;
			case 10: spawnBossWave( waveNumber ); 			break;
		}

		// The next wave is queued on a timer whether or not this wave's aliens are gone. The
		// elapsed time starts at -2.0, which holds it back beyond the 1.0 delay.
		UpcomingEvent nextWave = new UpcomingEvent( waveNumber+1, 1.0f, 8 );
		nextWave.m_timePassedSoFar = -2.0f;
		GameData.instance.upcomingEvents.add( nextWave );	
	}


	public static void startEndlessWaves() {
		showWaveBanner( 1.0f );
		
		GameData gd = GameData.instance;
		// A very large count keeps the alien counters far from zero for endless play.
		gd.totalAlienCount = 999999999;
		gd.alienCount = 999999999;
		gd.alienSegmentCount = 0;
		scheduleWave( 1 );
		
	}
	
	public static void spawnPurpleGreenAliens(int waveNumber) {
		// Integer division: wave 1 gives fire percentage 0, wave 11 gives 5.
		int firePercentage = waveNumber / 2;
		Random r = new Random();
		// The colour is picked once, so the whole wave shares it.
		int randomSprite = r.nextInt(2);
		
		float time = 0;
		int py = 700;
		// 4 rows of 8, x from 830 down to 375 and y from 700 down to 505, all flying in from (100,
		// 900).
		for (int a=0; a < 4; ++a) {
			int px = 830;
			for (int b=0; b < 8; ++b) {
				int startX = 100;
				int startY = 900;
				
				float dist = distance( startX, startY, px, py );
				float angle = EnemyWeapons.angleBetween( startX, startY, px, py );
				BulletAI bullet = new BulletAI(  (int)(dist/1.5f), angle, dist, 0,0 );
				
				AlienHorizontalAI hAI = new AlienHorizontalAI( 42, 1, 8, firePercentage );
				

				String[] spriteNames = { "Alien1PurpleF1", "Alien1PurpleF2" };
				int dropType = pickWeightedIndex(70, 10, 5, 15);
				if ( randomSprite != 0 ) {
					String[] spriteNames2 = { "Alien1GreenF1", "Alien1GreenF2" };
					spriteNames = spriteNames2;
				}
				
				spawnSpriteGroup( spriteNames, new float[]{0.5f,0.5f},2, 1.0f, 0.0f, bullet, hAI, startX,startY,waveNumber, 10,0,10,dropType,time,-1.0f,false,false);
				px -= 65;
			}
			py -= 65;
		}	
	}
	
	
	public static void runTutorial()
	{
		// ARROW GUI
		Sprite sprite2_1 = new Sprite( 7, "HelpArrow",0.5f, 210);
		SpriteAnimation anim2_1 = new SpriteAnimation();
		anim2_1.addFrame( sprite2_1, 0.02f );
		anim2_1.setScaleAnimation( 0.015f, 0.625f, 0.375f );
		RemovesItselfAI removesItselfAI = new RemovesItselfAI( 3.5f, 0 );
		GameObject object2 = null;
		
		if ( GameData.largeScreen==1)
		{
			object2 = new GameObject( 281.25f, 200, anim2_1, removesItselfAI, 0 );
		}
		else
		{
			object2 = new GameObject( 312.5f, 200, anim2_1, removesItselfAI, 0 );
		}

		UpcomingEvent event2_1 = new UpcomingEvent( object2, 2.0f, 0 );
		GameData.instance.upcomingEvents.add( event2_1 );		

		RemovesItselfAI removesItselfAI2 = new RemovesItselfAI( 3.5f, 0 );
		SpriteText text = new SpriteText("Move your ship.",1.0f, 0);
		
		
		
		
		GameObject object3 = new GameObject( 150, 350, text, removesItselfAI2 );
		UpcomingEvent event2_2 = new UpcomingEvent( object3, 2.0f, 0 );
		
		GameData.instance.upcomingEvents.add( event2_2 );		
		
		// Each tutorial step shows for 3.5 and leaves a 0.5 gap. The first step starts at 2.0, so
		// the next one starts at 6.0.
		float fTime = 2.0f + 3.5f + 0.5f;
		
		// Only this control scheme adds the main-weapon step. It delays every later step and the
		// alien grid by 4.0, so "newgame" lands at 22.0 instead of 18.0.
		if ( GameData.controlScheme == 0 ) {
			Sprite sprite3_1 = new Sprite( 7, "HelpArrow",0.5f, 330);
			SpriteAnimation anim3_1 = new SpriteAnimation();
			anim3_1.addFrame( sprite3_1, 0.02f );
			anim3_1.setScaleAnimation( 0.015f, 0.625f, 0.375f );
			RemovesItselfAI removesItselfAI3 = new RemovesItselfAI( 3.5f, 0 );
			GameObject object3_1 = new GameObject( 1062.5f, 200, anim3_1, removesItselfAI3, 0 );
			UpcomingEvent event3_1 = new UpcomingEvent( object3_1, fTime, 0 );
			GameData.instance.upcomingEvents.add( event3_1 );		
			
			RemovesItselfAI removesItselfAI4 = new RemovesItselfAI( 3.5f, 0 );
			SpriteText text2 = new SpriteText("Fire main weapon.",1.0f, 0);
			GameObject object3_2 = new GameObject( 687.5f, 350, text2, removesItselfAI4 );
			UpcomingEvent event3_2 = new UpcomingEvent( object3_2, fTime, 0 );
			GameData.instance.upcomingEvents.add( event3_2 );
			
			fTime += 3.5f + 0.5f;
		}
			
		Sprite sprite2_2 = new Sprite( 7, "HelpArrow",0.5f, 320);
		SpriteAnimation anim2_2 = new SpriteAnimation();
		anim2_2.addFrame( sprite2_2, 0.02f );
		anim2_2.setScaleAnimation( 0.015f, 0.625f, 0.375f );
		RemovesItselfAI removesItselfAI4_1 = new RemovesItselfAI( 3.5f, 0 );
		
		GameObject object4_1 = null;
		if ( GameData.largeScreen==1)
		{
			object4_1 = new GameObject( 900, 200, anim2_2, removesItselfAI4_1, 0 );
		}
		else
		{
			object4_1 = new GameObject( 900, 200, anim2_2, removesItselfAI4_1, 0 );
		}
		
		UpcomingEvent event4_2 = new UpcomingEvent( object4_1, fTime, 0 );
		GameData.instance.upcomingEvents.add( event4_2 );

		RemovesItselfAI removesItselfAI4_2 = new RemovesItselfAI( 3.5f, 0 );
		SpriteText text3 = new SpriteText("Fire special weapon.",1.0f, 0);
		GameObject object4_2 = new GameObject( 600, 330, text3, removesItselfAI4_2 );
		UpcomingEvent event4_3 = new UpcomingEvent( object4_2, fTime, 0 );
		GameData.instance.upcomingEvents.add( event4_3 );
		
		fTime += 3.5f + 0.5f;
		
		Sprite sprite2_3 = new Sprite( 7, "HelpArrow",0.5f, 300);
		SpriteAnimation anim2_3 = new SpriteAnimation();
		anim2_3.addFrame( sprite2_3, 0.02f );
		anim2_3.setScaleAnimation( 0.015f, 0.625f, 0.375f );
		RemovesItselfAI removesItselfAI5 = new RemovesItselfAI( 3.5f, 0 );
		
		GameObject object5_1 = null;
		
		object5_1 = new GameObject( 620, 165, anim2_3, removesItselfAI5, 0 );
		UpcomingEvent event5_1 = new UpcomingEvent( object5_1, fTime, 0 );
		GameData.instance.upcomingEvents.add( event5_1 );
		
		RemovesItselfAI removesItselfAI5_2 = new RemovesItselfAI( 3.5f, 0 );
		SpriteText text4 = new SpriteText("Special weapons use energy.",1.0f, 0);
		GameObject object5_2 = new GameObject( 210, 335, text4, removesItselfAI5_2 );
		UpcomingEvent event5_2 = new UpcomingEvent( object5_2, fTime, 0 );
		GameData.instance.upcomingEvents.add( event5_2 );
		
		fTime += 3.5f + 0.5f;
		
		
		RemovesItselfAI removesItselfAI6 = new RemovesItselfAI( 3.0f, 0 );
		SpriteText text5 = new SpriteText("Good Luck, Space Cadet!",1.0f, 0);
		GameObject object6 = new GameObject( 325, 500, text5, removesItselfAI6 );
		UpcomingEvent event6 = new UpcomingEvent( object6, fTime, 0 );
		
		GameData.instance.upcomingEvents.add( event6 );
		
		fTime += 3.0f + 1.0f;
		
		UpcomingEvent newGameEvent = new UpcomingEvent( "newgame", fTime, 1 );
		GameData.instance.upcomingEvents.add( newGameEvent );
		
		showWaveBanner(fTime);
		GameData gd = GameData.instance;
		// 4 rows of 8 red aliens plus the one tan alien below make 33.
		gd.totalAlienCount = 33;
		gd.alienCount = 33;
		
		for (int a=0; a < 1; ++a) {
			
			float time = fTime;
			int py = 700;
			for (int j=0; j < 4; ++j) {
				int px = 724;
				for (int b=0; b < 8; ++b) {
					int startX = 100;
					int startY = 900;
					
					float dist = distance( startX, startY, px, py );
					float angle = EnemyWeapons.angleBetween( startX, startY, px, py );
					BulletAI bullet = new BulletAI(  (int)(dist/3.0f), angle, dist, 0,0 );
					
					AlienHorizontalAI hAI = new AlienHorizontalAI( 43, 1, 8, 2 );
					
					String[] spriteNames = { "Alien1RedF1", "Alien1RedF2" };
					int dropType = pickWeightedIndex(70, 10, 5, 15);
					spawnSpriteGroup( spriteNames, new float[]{0.5f,0.5f},2, 1.0f, 0.0f, bullet, hAI, startX,startY,0, 0,0,10,dropType,time,0.0f,false,false);
					px -= 65;
					
				}
				py -= 65;
			}	
		}
		
		// The tan alien and the "topalien" event come 20 after the grid starts.
		float fHorizontalAliensOffset = fTime + 20.0f;
		
		int y=0;
		AlienHorizontalAI hAI = new AlienHorizontalAI( 120, 1, 1, y, true );
		spawnSpriteGroup( new String[] {"Alien5TanF1","Alien5TanF2"}, new float[]{0.25f,0.25f},2,0.625f,0.0f,null,hAI,-3,675,0,0,0,100,2,fHorizontalAliensOffset,0.0f,false,false );

		UpcomingEvent newTopAlienEvent = new UpcomingEvent( "topalien", fHorizontalAliensOffset, 1 );
		GameData.instance.upcomingEvents.add( newTopAlienEvent );
		
	}

	public static void spawnBlueRedCircles(int waveNumber) {
		int hp = waveNumber / 2;
		{			
			Random r = new Random();
			int rand = r.nextInt(2);
			int direction = 1;
			
			String[] blueSprites = { "Alien1BlueF1", "Alien1BlueF2" };
			String[] redSprites = { "Alien1RedF1", "Alien1RedF2" };
			
			int y=808;
			int x=421;
			
			for (int j=0; j<2; ++j) {
				float time = 0;
				for (int k=0; k<10; ++k) {
					CircleAI hAI = new CircleAI(120, 7, 75, ((direction!=0)?true:false), 8, waveNumber );
					spawnSpriteGroup( (rand == 0)?blueSprites:redSprites, new float[]{0.5f,0.5f},2, 1.0f, 0.0f, null, hAI, x,y,hp, 10,0,7,pickWeightedIndex(70,10,5,15),time,-1.0f,false,false);
					time = (float)(time + 0.4);
				}
				// x becomes 2x + 65, so the second group sits at 907.
				x += (x+65);
				
				// The direction flag flips so the two groups circle differently. time resets per
				// group, so both groups spawn over the same 0 to 3.6 span.
				direction = (direction==0)?1:0;
			}
		}				
	}

	/**
	 * A 4x8 grid of red aliens from (100, 900), two of them blue with drop rate 100, then one tan
	 * alien much later.
	 */
	public static void spawnTopAlienWave() {
        float currentTime = 1;
        
        showWaveBanner(1.0f);
        
        int i = 0;
		int posy = 700;
        // 33 is the 32-alien grid plus the tan alien; change it together with the loop bounds.
        GameData.instance.totalAlienCount = 33;
        GameData.instance.alienCount = 33;
		// The outer loop steps y (700, 635, 570, 505) and the inner loop steps x from 724 down to
		// 269.
		for (int row = 0; row < 4; ++row) {
			int posx = 724;
			currentTime = 3;
			for (int col = 0; col < 8; ++col) {
				float distance = distance(100, 900, posx, posy);
				float angle = EnemyWeapons.angleBetween(100, 900, posx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 42, 1, 8, 3 );
				int dropType = 1;
				int dropRate = 10;
				// With 8 per row, i 10 and 13 are the 3rd and 6th aliens of the second row.
				if ( i == 10 || i == 13 ) {
					dropType = 2;
					dropRate = 100;
				}
				String[] aliens = new String[] { "Alien1RedF1", "Alien1RedF2" };
				String[] bluealiens = new String[] { "Alien1BlueF1", "Alien1BlueF2" };
				float[] probabilityTable = new float[] { 0.50f, 0.50f };
				if ( i == 10 || i == 13 ) {
					aliens = bluealiens;
				}
				spawnSpriteGroup( aliens, 
							  probabilityTable, 
							  2, 
							  1.0f, 
							  0.0f, 
							  bulletAI, 
							  alienAI, 
							  100, 
							  900, 
							  0,
							  0,
							  0,
							  dropRate,
							  dropType, 
							  currentTime, 
							  0.0f, 
							  false, 
							  false );
				++i;
				posx -= 65;
			}
			posy -= 65;
		}
		
		// After the grid currentTime is 3, so the tan alien and its "topalien" event both come at
		// 23.
		currentTime += 20.0;
		
		// Spawn the tan alien
		AlienHorizontalAI tanAlienAI = new AlienHorizontalAI( 120, 1, 1, 0, true );
		spawnSpriteGroup( new String[] { "Alien5TanF1", "Alien5TanF2" }, 
				  new float[] { 0.25f, 0.25f }, 
				  2, 
				  0.625f, 
				  0.0f, 
				  null, 
				  tanAlienAI, 
				  -3, 
				  675, 
				  0, 
				  0, 
				  0, 
				  100, 
				  2, 
				  currentTime, 
				  0.0f, 
				  false, 
				  false );
		UpcomingEvent event = new UpcomingEvent( "topalien", currentTime, 1 );
		GameData.instance.upcomingEvents.add(event);
	}

	public static void spawnGreenAlienWave(int waveNumber) {
        float currentTime = 0;

        // Integer division truncates, so wave 7 gives 3.
        int hp = waveNumber / 2;

		for (int i = 0; i < 20; ++i) {
			int startx = 0;
			if (i % 2 > 0)
				startx = 1280;
			// Odd i start at the right edge and aim at (i+1)*64; even i start at the left and aim
			// at the mirrored x. For example, i 0 goes from 0 toward 1216 and i 1 from 1280 toward
			// 128.
			float angle = EnemyWeapons.angleBetween( startx, 768, i % 2 > 0 ? (i+1)*64 : 1280 - ((i+1)*64), 300);
			ReflectiveAI reflective = new ReflectiveAI(150, angle, 768, 300, 50, 1230, false, 0, 8, waveNumber);
			String[] aliens = new String[] { "Alien3GreenF1", "Alien3GreenF2" };
			String[] yellowaliens = new String[] { "Alien3YellowF1", "Alien3YellowF2" };
			float[] probabilityTable = new float[] { 0.50f, 0.50f };
			int dropType = pickWeightedIndex(60, 10, 5, 25);
			if ( i % 2 == 0 ) {
				aliens = yellowaliens;
			}
			spawnSpriteGroup( aliens, 
						  probabilityTable, 
						  2, 
						  0.6f, 
						  0.0f, 						  
						  null, 
						  reflective, 
						  startx, 
						  768, 
						  hp, 
						  10,
						  0,
						  7,
						  dropType,
						  currentTime, 
						  -1.0f, 
						  false, 
						  false );
			// Time advances only after odd i, so each even/odd pair (one from x 0, one from x
			// 1280) shares a start time. 20 aliens make 10 pairs 0.25 apart, the last at 2.25.
			if ( i % 2 > 0 ) {
				currentTime += 0.25;
			}
		}
	}

	public static void spawnSideAlienWaves() {
        int posx, posy;
        
        showWaveBanner(1.0f);

		AlienHorizontalAI alienAI1 = new AlienHorizontalAI( 240, 1, 8, 100, true );
		AlienHorizontalAI alienAI2 = new AlienHorizontalAI( 240, -1, 8, 100, true );
		String[] aliens = new String[] { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
		float[] probabilityTable = new float[] { 0.10f, 0.10f, 0.10f, 0.10f };
		spawnSpriteGroup( aliens, 
					  probabilityTable, 
					  4, 
					  0.75f, 
					  0.0f, 
					  null, 
					  alienAI1, 
					  -10,
					  440,
					  0,
					  0,
					  0,
					  100,
					  2,
					  3, 
					  0.0f, 
					  false, 
					  false );
		spawnSpriteGroup( aliens, 
				  probabilityTable, 
				  4, 
				  0.75f, 
				  0.0f, 
				  null, 
				  alienAI2, 
				  1290,
				  440,
				  0,
				  0,
				  0,
				  100,
				  2,
				  3, 
				  0.0f, 
				  false, 
				  false );
		
		UpcomingEvent event = new UpcomingEvent( "topalien", 3, 1 );
		GameData.instance.upcomingEvents.add(event);
		
        int i = 0;
		posy = 700;
		
        // 34 is the two green aliens plus two 16-alien grids.
        GameData.instance.totalAlienCount = 34;
        GameData.instance.alienCount = 34;
		String[] aliens1 = new String[] { "Alien1RedF1", "Alien1RedF2" };
		String[] bluealiens1 = new String[] { "Alien1BlueF1", "Alien1BlueF2" };
		float[] probabilityTable2 = new float[] { 0.50f, 0.50f };
		
		for (int row = 0; row < 4; ++row) {
			posx = 1180;
			for (int col = 0; col < 4; ++col) {
				float distance = distance(0, 800, posx, posy);
				float angle = EnemyWeapons.angleBetween(0, 800, posx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 80, -1, 8, 3 );
				int dropType = 1;
				int dropRate = 7;
				if ( i == 10 || i == 13 ) {
					dropType = 2;
					dropRate = 100;
				}
				String[] rowAliens = aliens1;
				// In the 4x4 grid, i 5, 6, 9 and 10 form the central 2x2 block; i 10 is also one
				// of the drop-rate-100 aliens.
				if ( i == 5 || i == 6 || i == 9 || i == 10 ) {
					rowAliens = bluealiens1;
				}
				spawnSpriteGroup( rowAliens, 
							  probabilityTable2, 
							  2, 
							  1.0f, 
							  0.0f, 
							  bulletAI, 
							  alienAI, 
							  0, 
							  800, 
							  0,
							  0,
							  0,
							  dropRate,
							  dropType, 
							  9, 
							  0.0f, 
							  false, 
							  false );
				++i;
				posx -= 65;
			}
			posy -= 65;
		}
		
		// Start from right side
		i = 0;
		posy = 660;
		for (int row = 0; row < 4; ++row) {
			posx = 100;
			for (int col = 0; col < 4; ++col) {
				// Spawns from x 1280 and fills x 100 to 295, y 660 down to 465, mirroring the grid
				// above.
				float distance = distance(1280, 800, posx, posy);
				float angle = EnemyWeapons.angleBetween(1280, 800, posx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 80, 1, 8, 3 );
				int dropType = 1;
				int dropRate = 7;
				if ( i == 10 || i == 13 ) {
					dropType = 2;
					dropRate = 100;
				}
				String[] rowAliens = aliens1;
				if ( i == 5 || i == 6 || i == 9 || i == 10 ) {
					rowAliens = bluealiens1;
				}
				spawnSpriteGroup( rowAliens, 
							  probabilityTable2, 
							  2, 
							  1.0f, 
							  0.0f, 
							  bulletAI, 
							  alienAI, 
							  1280, 
							  800, 
							  0,
							  0,
							  0,
							  dropRate,
							  dropType, 
							  9, 
							  0.0f, 
							  false, 
							  false );
				++i;
				posx += 65;
			}
			posy -= 65;
		}
	}

	public static void spawnParabolaAlienWave( int waveNumber ) {
        float currentTime = 0;
        
        int hp = waveNumber / 2;
        
        // Picked once, so the whole wave shares one colour.
        int colourPick = new Random().nextInt(2);

        int posx = 300;
		for (int groupNumber = 0; groupNumber < 3; ++groupNumber) {
			for (int i = 0; i < 5; ++i) {
				// All five aliens of a group aim at the same x: 300, 500 or 700 by group.
				float distance = distance(640, 800, posx, 725);
				float angle = EnemyWeapons.angleBetween(640, 800, posx, 725);
				BulletAI bulletAI = new BulletAI((int)(distance / 1.0f), angle, distance, 0, 0);

				ParabolaAI parabola = new ParabolaAI(100, 200, 40, 0, 1, 10, waveNumber );
				String[] aliens1 = new String[] { "Alien4BlueF1", "Alien4BlueF2" };
				String[] reds = new String[] { "Alien4RedF1", "Alien4RedF2" };
				float[] probabilityTable1 = new float[] { 0.50f, 0.50f };
				String[] aliens = aliens1;
				int dropType = pickWeightedIndex(60, 10, 5, 25);
				if ( colourPick != 0 ) {
					aliens = reds;
				}
								
				spawnSpriteGroup(aliens, 
								 probabilityTable1, 
								 2, 
								 0.45f, 
								 0.0f, 
								 bulletAI, 
								 parabola, 
								 640, 
								 800,
								 hp,
								 10,
								 0,
								 7,
								 dropType,
								 currentTime, 
								 -1.0f, 
								 false, 
								 false );
				currentTime += 0.25;
			}
			// On top of 0.25 per alien, each group adds 0.35. Groups start at 0, 1.6 and 3.2, and
			// the last alien comes at 4.2.
			currentTime += 0.35;
			posx += 200;
		}
	}

	public static void spawnGoldAlienWaves() {
        float currentTime;
        
        showWaveBanner(1.0f);

        // 36 is 4 green aliens, two 3x3 grids and two rows of 7.
        GameData.instance.totalAlienCount = 36;
        GameData.instance.alienCount = 36;
        currentTime = 3.0f;
        for ( int i = 0; i < 2; i++ ) {
        	AlienHorizontalAI alienAI1 = new AlienHorizontalAI( 300, 1, 8, 100, true );
    		AlienHorizontalAI alienAI2 = new AlienHorizontalAI( 300, -1, 8, 100, true );
    		String[] aliens = new String[] { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
    		float[] probabilityTable = new float[] { 0.10f, 0.10f, 0.10f, 0.10f };
    		spawnSpriteGroup( aliens, 
    					  probabilityTable, 
    					  4, 
    					  0.75f, 
    					  0.0f, 
    					  null, 
    					  alienAI1, 
    					  -10,
    					  440,
    					  0,
    					  0,
    					  0,
    					  50,
    					  2,
    					  currentTime, 
    					  0.0f, 
    					  false, 
    					  false );
    		spawnSpriteGroup( aliens, 
    				  probabilityTable, 
    				  4, 
    				  0.75f, 
    				  0.0f, 
    				  null, 
    				  alienAI2, 
    				  1290,
    				  440,
    				  0,
    				  0,
    				  0,
    				  50,
    				  2,
    				  currentTime, 
    				  0.0f, 
    				  false, 
    				  false );
    		
    		UpcomingEvent event = new UpcomingEvent( "topalien", currentTime, 1 );
    		// The event is built on both passes but only the first, at 3.0, is queued.
    		if ( i == 0 ) {
    			GameData.instance.upcomingEvents.add(event);
    		}
    		currentTime += 0.5;
        }
        String[] aliens1 = new String[] { "Alien1RedF1", "Alien1RedF2" };
		String[] aliens2 = new String[] { "Alien1BlueF1", "Alien1BlueF2" };
		String[] aliens3 = new String[] { "Alien1GoldF1", "Alien1GoldF2" };
		float[] probabilityTable2 = new float[] { 0.50f, 0.50f };
		// posx is never reset. It advances 25 per alien, reaching 450 after the 18 grid aliens and
		// 775 at the last final-row alien.
		int column_width = 25;
		// Start x of each alien; it keeps moving right across all the waves below
		int posx = 0;
		
		// Two waves of aliens, each aimed at its own block of columns
		for ( int block = 0 ; block < 2; block++ ) {
	        int posy;

	        int i = 0;
			posy = 600;
			for (int row = 0; row < 3; ++row) {
				// This also sets the start time of the two final rows below. Without it they would
				// use the 4.0 left by the green pairs.
				currentTime = 9;
				// Block 0 aims at x 1140 to 1010 and block 1 at 880 to 750, so the two blocks sit
				// side by side.
				int targetx = ( block == 0 ? 1140 : 880 );
				for (int col = 0; col < 3; ++col, i++ ) {

					// i resets per wave, so i 4 is the centre of each 3x3 block. Only that alien
					// gets the gold frames and the values 3 and 100 below.
					String[] actualAlienColor = ( i == 4 ? aliens3 : aliens2  );
				
					float distance = distance(posx, 800, targetx, posy);
					float angle = EnemyWeapons.angleBetween(posx, 800, targetx, posy);
					BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
					AlienHorizontalAI alienAI = new AlienHorizontalAI( 80, -1, 8, 3 );
					int dropType = pickWeightedIndex(70, 10, 5, 15);
					int dropRate = 4;
					if ( i == 4 ) {
						dropType = 3;
						dropRate = 100;
					}
					
					spawnSpriteGroup( actualAlienColor, 
								  probabilityTable2, 
								  2, 
								  1.0f, 
								  0.0f, 
								  bulletAI, 
								  alienAI, 
								  posx, 
								  800,
								  0,
								  0,
								  0,
								  dropRate,
								  dropType, 
								  9, 
								  0.0f, 
								  false, 
								  false );
					posx += column_width;
					targetx -= 65;
				}
				posy -= 65;
			}
		}
		
		for (int i = 0; i < 2;i++ ) {
			// Each final row aims at x 1142 down to 752.
			int finalY = ( i == 0 ? 675 : 395 );
			int targetx = 1142;
			for ( int columns = 0; columns < 7; columns++ ) {
				float distance = distance(posx, 800, targetx, finalY);
				float angle = EnemyWeapons.angleBetween(posx, 800, targetx, finalY );
				BulletAI bulletAI = new BulletAI((int)(distance / 3.0f), angle, distance, 0, 0);
				
				spawnSpriteGroup( aliens1, 
					  probabilityTable2, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  new AlienHorizontalAI( 80, -1, 8, 3 ), 
					  posx, 
					  800,
					  0,
					  0,
					  0,
					  5,
					  pickWeightedIndex(70, 10, 5, 15),
					  currentTime, 
					  0.0f, 
					  false, 
					  false );
				posx += column_width;
				targetx -= 65;
			}
		}
		
	}

	public static void spawnRandomAlienWave( int waveNumber ) {
        float currentTime = 0;
        int posx = 0;
        int posy = 700;
        int powerupType = 0;
        
        Random rand = new Random();
        // x falls in 100 to 1179; each power-up zigzags within 52 of it.
        posx = 100 + rand.nextInt(1080);
        // Picked once, so all five power-ups share one type and animation.
        powerupType = pickWeightedIndex(50, 30, 5, 15);

        for ( int i = 0; i < 5; i++) {
        	ZigZagAI zigAI = new ZigZagAI( 200, 45, posx - 52, posx + 52, 0, 0 );
        	SpriteAnimation pwrUpAnim = createPowerupAnimation( powerupType );
        	GameObject powerup = new GameObject( posx, 768, pwrUpAnim, zigAI, 7, 0, 0, 0, 100, powerupType );
        	UpcomingEvent event = new UpcomingEvent( powerup, currentTime, 0 );
        	event.m_timePassedSoFar = -1;
        	GameData.instance.upcomingEvents.add(event);
        	currentTime += 0.4;
        }
        
        int hp = waveNumber / 2;

        int colourPick = rand.nextInt(2);
        
		for (int rows = 0; rows < 4; ++rows) {
			int targetx = 880;
			for (int i = 0; i < 8; ++i) {
				// nextInt(100) gives 0 to 99: 67 to 99 enter from the top, 34 to 66 from the left,
				// and 0 to 33 from the right.
				int directionToCome = rand.nextInt(100);
				int x = 0;
				int y = 0;
				// from top
				if ( directionToCome > 66 ) {
					y = 800;
					x = rand.nextInt(1280);
				} else if ( directionToCome > 33 ) {
					// From left
					x = -10;
					// Side entries use y 250 to 749.
					y = 250 + rand.nextInt(500);
				} else {
					// from right
					x = 1290;
					y = 250 + rand.nextInt(500);
				}
				float distance = distance(x, y, targetx, posy);
				float angle = EnemyWeapons.angleBetween(x, y, targetx, posy);
				BulletAI bulletAI = new BulletAI((int)(distance / 2.0f), angle, distance, 0, 0);
				
				AlienHorizontalAI alienAI = new AlienHorizontalAI( 0, 1, 0, 0 );
				int numSecondsToStayOffScreen = rand.nextInt(12);
				// The off-screen delay and this duration always add up to 12. For example, a delay
				// of 4 starts the formation at 4 and gives alienAI 8.
				alienAI.setSecondsUntilFinished( 12 - numSecondsToStayOffScreen );
				
				AlienHorizontalAI alienAI2 = new AlienHorizontalAI( 67, 1, 8, waveNumber ); 
				
				ArrayList formation = new ArrayList();
				formation.add(bulletAI);
				formation.add(alienAI);
				formation.add(alienAI2);

				int dropType = pickWeightedIndex(70, 10, 5, 15);
				String[] aliens = new String[] { "Alien2OrangeF1", "Alien2OrangeF2" };
				String[] greens = new String[] { "Alien2GreenF1", "Alien2GreenF2" };
				float[] probabilityTable1 = new float[] { 0.50f, 0.50f };
				if ( colourPick != 0 ) {
					aliens = greens;
				}
				
				spawnFormation(aliens, probabilityTable1, 2, 0.45f, 0.0f, formation, x, y, hp, 10, 0, 7, dropType, numSecondsToStayOffScreen + currentTime, -1.0f, false, false );
								
				targetx -= 65;
			}
			posy -= 65;
		}
	}

	public static void spawnWarningWave() {
        float currentTime = 0;

        showWaveBanner(1.0f);

        // 44 is 40 purple circling aliens (2 passes x 2 sides x 10) plus 4 green parabola aliens.
        GameData.instance.totalAlienCount = 44;
        GameData.instance.alienCount = 44;
        
		String[] aliens = new String[] { "Alien1PurpleF1", "Alien1PurpleF2" };
		float[] probabilityTable = new float[] { 0.50f, 0.50f };
		for ( int i = 0; i < 2; i++ ) {
			int dist = 421;
			boolean clockwise = true;
			for ( int j = 0 ; j < 2; j++, clockwise = !clockwise ) {
				// Reset per side so both sides' ten aliens spawn on the same 0 to 3.6 schedule.
				currentTime = 0.0f;
				for ( int yo = 0; yo < 10; yo++ ) {
					spawnSpriteGroup( aliens, 
							probabilityTable, 
							2, 
							1.0f, 
							0.0f, 
							null, 
							new CircleAI( 120, 10, 100.0f, clockwise, 8, 5),
							dist,
							808,
							0, 0, 0,
							10,
							pickWeightedIndex(70, 10, 5, 15),
							currentTime, 
							( i + 1 ) * -1, 
							false, 
							false );
					currentTime += 0.4;
				}
				// Doubles dist and adds 65, so the second side of each pass spawns at x 907 after
				// 421. dist goes back to 421 for each i.
				dist += dist + 65;
			}
		}
		
		RemovesItselfAI removesMySelfAI = new RemovesItselfAI( 2.0f, 0 );
		SpriteText danger = new SpriteText( "Warning: Danger Detected!", 0.875f, 0.0f );
		danger.setColorFilter(0.80f, 0.10f, 0.10f, 1.0f );
		GameObject warningObject = new GameObject( 335.0f, 450.0f, danger, removesMySelfAI );
		
		UpcomingEvent event = new UpcomingEvent( warningObject, 1.0f, 0 );
		event.m_timePassedSoFar = -3.0f;
		GameData.instance.upcomingEvents.add(event);
		
		UpcomingEvent event2 = new UpcomingEvent( "moment4", 1.0f, 1 );
		event2.m_timePassedSoFar = -3.0f;
		GameData.instance.upcomingEvents.add(event2);
		
		currentTime = 1.0f;
		// The green wave starts 4 seconds after the time-1 warning events, at 5.0, then every
		// 0.35.
		currentTime += 4.0f;
		
		int waveDir = 1;
		aliens = new String[] { "Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2" };
		probabilityTable = new float[] { 0.10f, 0.10f, 0.10f, 0.10f };
        int posx = 300;
		for (int i = 0; i < 4; ++i) {
			float distance = distance(640, 800, posx, 700);
			float angle = EnemyWeapons.angleBetween(640, 800, posx, 700);
			BulletAI bulletAI = new BulletAI((int)(distance / 1.0f), angle, distance, 0, 0);

			spawnSpriteGroup( aliens, 
						 probabilityTable, 
						 4, 
						 1.0f, 
						 0.0f, 
						 bulletAI, 
						 new ParabolaAI(100, 200, 40, 6, waveDir, 9, 20 ),
						 640, 
						 800,
						 6,
						 0,
						 0,
						 25,
						 3,
						 currentTime, 
						 -3.0f, 
						 false, 
						 true );
			currentTime += 0.35;
			posx += 200;
			// The direction passed to ParabolaAI alternates 1, -1, 1, -1 across x 300 to 900.
			waveDir *= -1;
		}
	}

	public static void spawnTanAlienWave( int waveNumber ) {
		Random rand = new Random();
        float currentTime = 0;
        int posx = 100 + rand.nextInt(1080);
        BulletAI bulletAI = new BulletAI( 180, 90.0f, 0, 0);
    	SpriteAnimation pwrUpAnim = createPowerupAnimation( 5 );
    	GameObject shieldPowerup = new GameObject( posx, 778, pwrUpAnim, bulletAI, 7, 0, 0, 0, 100, 5 );
    	
    	UpcomingEvent event = new UpcomingEvent( shieldPowerup, currentTime, 0 );
        GameData.instance.upcomingEvents.add(event);
        
        currentTime += 2.0f;
		
		int hp = waveNumber / 2;

		// nextInt() % 2 can be -1, 0 or 1 because the remainder keeps the sign. Only 0 keeps the
		// yellow aliens; both -1 and 1 pick red.
		int colourPick = rand.nextInt() % 2;
		for ( int i = 0; i < 15; i ++ ) {
			// spawn single alien from left side or right side
			int beginAlienStart = 0;
			// Even i enter from the left and odd i from the right. The first comes at 2 seconds,
			// then one every 2 up to 30.
			if ( i % 2 == 0 ) {
				beginAlienStart = -10;
			} else {
				beginAlienStart = 1290;
			}
			int x = 60 + rand.nextInt(1160);
			int y = 500 + rand.nextInt(120);
			// Start and target share y, so each bullet path is horizontal.
			float distance = distance(beginAlienStart, y, x, y);
			float angle = EnemyWeapons.angleBetween(beginAlienStart, y, x, y);
			BulletAI bulletAI2 = new BulletAI(180, angle, distance, 0, 0);
			ZigZagAI zigAI = new ZigZagAI(180, 20, x - 60, x + 60, 0, 0 );
			
			String[] aliens = new String[] { "Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2" };
			String[] reds = new String[] { "Alien6RedF1", "Alien6RedF2", "Alien6RedF3", "Alien6RedF2" };
			float[] probabilityTable1 = new float[] { 0.20f, 0.20f, 0.20f, 0.20f };
			String[] alienFrames = aliens;
			int dropType = pickWeightedIndex(60, 10, 5, 25);
			if ( colourPick != 0 ) {
				alienFrames = reds;
			}

			spawnSpriteGroup(alienFrames, 
							 probabilityTable1, 
							 2, 
							 0.625f, 
							 0.0f, 
							 bulletAI2, 
							 zigAI, 
							 beginAlienStart, 
							 y,
							 hp,
							 10,
							 0,
							 7,
							 dropType,
							 currentTime, 
							 -1.0f, 
							 false, 
							 false );
			
			currentTime += 2.0;
		}
        
        // Reset so the tan aliens come at 15 and 25, whatever time the side aliens left.
        currentTime = 5.0f;
        
        // Spawn the tan alien twice
        for ( int i = 0; i < 2; i++ ) {
        	currentTime += 10;
	        AlienHorizontalAI tanAlienAI = new AlienHorizontalAI( 120, 1, 1, 0, true );
			spawnSpriteGroup( new String[] { "Alien5TanF1", "Alien5TanF2" }, 
					  new float[] { 0.25f, 0.25f }, 
					  2, 
					  0.625f, 
					  0.00f, 
					  null, 
					  tanAlienAI, 
					  -3, 
					  675, 
					  0, 
					  50, 
					  0, 
					  100, 
					  2, 
					  currentTime, 
					  -1.0f, 
					  false, 
					  false );
			UpcomingEvent eventAlienKill = new UpcomingEvent( "topalien", currentTime, 1 );
			eventAlienKill.m_timePassedSoFar = -1.0f;
			GameData.instance.upcomingEvents.add(eventAlienKill);
        }
	}

	public static void spawnGoldAlienRows() {
        showWaveBanner(1.0f);

        // 25 is the orange alien plus rows of 3, 5, 7 and 9.
        GameData.instance.totalAlienCount = 25;
        GameData.instance.alienCount = 25;
        
		BulletAI bulletAI = createAimedBullet(640, 800, 640, 675, 3.0f);
		ZigZagAI zigAI = new ZigZagAI( 60, 5, 0, 1280, 9, 20 );
		spawnSpriteGroup( new String[] { "Alien2OrangeF1", "Alien2OrangeF2" }, 
		  new float[] { 0.50f, 0.50f }, 
		  2, 
		  1.0f, 
		  0.0f, 
		  bulletAI, 
		  zigAI, 
		  640, 
		  800,
		  10,
		  0,
		  0,
		  100,
		  3,
		  3, 
		  0.0f, 
		  false, 
		  false );
		
		// First row
		int x = 580;
		// Rows are centred on x 640, each starting 60 further left with two more aliens: 580-700,
		// 520-760, 460-820 and 400-880, at y 595 down to 415.
		for ( int i = 0; i < 3; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 595, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
		
		x = 520;
		for ( int i = 0; i < 5; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 535, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
		
		x = 460;
		for ( int i = 0; i < 7 ; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 475, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
		
		x = 400;
		for ( int i = 0; i < 9 ; i++ ) {
			bulletAI = createAimedBullet(640, 800, x, 415, 3.0f);
			zigAI = new ZigZagAI( 60, 5, 43, 1237, 8, 5 );
			spawnSpriteGroup( new String[] { "Alien1GoldF1", "Alien1GoldF2" }, 
					  new float[] { 0.50f, 0.50f }, 
					  2, 
					  1.0f, 
					  0.0f, 
					  bulletAI, 
					  zigAI, 
					  640, 
					  800,
					  0,
					  0,
					  0,
					  10,
					  pickWeightedIndex(60, 10, 5, 25),
					  3, 
					  0.0f, 
					  false, 
					  false );
			x += 60;
		}
	}

	public static void spawnAlienGrids(int waveNumber){
		// Integer division, so waves 4 and 5 both give 2.
		int hp = waveNumber/2;
		String[] framesA = {"Alien7RedF1", "Alien7RedF2", "Alien7RedF3", "Alien7RedF2"};
		String[] framesB = {"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2"};
		float[] durationsA = {.2f, .2f, .2f, .2f};

		int normalDropRate = 7;
		
		int destX = 1180;
		int destY = 700;
		int spawnX = 0;
		int spawnY = 800;
		
		// Right-hand grid, moving left
		int alienWaveCount = 0;
		for (int j=0; j<4; j++){
			destX = 1180;
			for (int i=0; i<4; i++){
	            // Speed is a third of the path length, so each alien covers its path in the same
	            // time whatever its slot.
	            float distance = distance(spawnX, spawnY, destX, destY);
	            float angle = EnemyWeapons.angleBetween(spawnX, spawnY, destX, destY);

				BulletAI entranceAIPew = new BulletAI((int)(distance / 3), angle, distance, 0, 0);
				boolean moveLeft = true;
	            AlienHorizontalAI alienAI = new AlienHorizontalAI(80, (moveLeft ? -1 : 1), 8, waveNumber);
	            
				int dropType = 1;
				int dropRate = normalDropRate;
            	// Indexes 10 and 13 are row 2 column 2 and row 3 column 1. They get drop rate 100
            	// and drop type 2.
            	if (alienWaveCount == 10 || alienWaveCount == 13){
            		dropType = 2;
            		dropRate = 100;
            	}
			            	
				String[] frames = framesA;
				// Counts 5, 6, 9 and 10 are the centre 2x2 block of the 4x4 grid (count = row * 4
				// + column), so the centre uses the green frames. Count 10 is also a double-shot
				// alien.
				if (alienWaveCount == 5 || alienWaveCount == 6  || alienWaveCount == 9  || alienWaveCount == 10 ){
					frames = framesB;
				}
				
				spawnSpriteGroup(frames, durationsA, 2, .6f, 0, entranceAIPew, alienAI, spawnX, spawnY, hp, 10, 0, dropRate, dropType, 0, -1.0f, false, false);
				
				destX -= 65;
				alienWaveCount++;
			}
			destY -= 65;
		}

		// Left-hand grid, moving right
		alienWaveCount = 0;
		// Starts 40 lower than the right grid, so rows sit at 660 to 465 against 700 to 505.
		destY = 660;
		// The aliens enter from this corner, and the path is measured between it and the grid
		// slot.
		spawnX = 1280;
		spawnY = 800;
		for (int j=0; j<4; j++){
			destX = 100;
			for (int i=0; i<4; i++){
	            float distance = distance(spawnX, spawnY, destX, destY);
	            float angle = EnemyWeapons.angleBetween(spawnX, spawnY, destX, destY);

				BulletAI entranceAIPew = new BulletAI((int)(distance / 3), angle, distance, 0, 0);
				boolean moveLeft = false;
	            AlienHorizontalAI alienAI = new AlienHorizontalAI(80, (moveLeft ? -1 : 1), 8, waveNumber);
	            
				int dropType = 1;
				int dropRate = normalDropRate;
            	if (alienWaveCount == 10 || alienWaveCount == 13){
            		dropType = 2;
            		dropRate = 100;
            	}
				
				String[] frames = framesA;
				if (alienWaveCount == 5 || alienWaveCount == 6  || alienWaveCount == 9  || alienWaveCount == 10 ){
					frames = framesB;
				}
				
				spawnSpriteGroup(frames, durationsA, 2, .6f, 0, entranceAIPew, alienAI, spawnX, spawnY, hp, 10, 0, dropRate, dropType, 0, -1.0f, false, false);
				
				destX += 65;
				alienWaveCount++;
			}
			destY -= 65;
		}

	}
	
	/**
	 * Three passes of four circles with five aliens each give 60, the figure written to both
	 * counters. Change the loop bounds and MAX_ALIENS together.
	 */
	public static void spawnCircleAlienWave2(){
		showWaveBanner(1.0f);

		final int MAX_ALIENS = 60;
		final int ALIENS_PER_CIRCLE = 5;
		final int MAX_CIRCLES = 4;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;
		
		for (int j=0; j<3; j++){
		
			int circleX = 251;
			int circleY = 793;
			
		    boolean clockwise = true;
		    // Only the first pass waits 3 seconds. Within a position the five aliens follow 0.4
		    // apart (3.0 to 4.6 on the first pass). The reset after each position makes all four
		    // positions of a pass start together.
		    float delay = (j == 0 ? 3.0f : 0);
		    
		    for (int k=0; k<MAX_CIRCLES; k++){

		        // Spawn the line of aliens
		        for (int i=0; i<ALIENS_PER_CIRCLE; i++){
		    		String[] framesA = {"Alien3YellowF1", "Alien3YellowF2"};
		    		float[] durationsA = {.5f, .5f};
		        	int dropType = pickWeightedIndex(60, 10, 5, 25);
				    
				    // The last float argument is -1, -2 and -3 for the three passes.
				    spawnSpriteGroup(framesA, durationsA, 2, .75f, 0, null, new CircleAI(120, 7, 70.0f, clockwise, 8, 10), circleX, circleY, 0, 0, 0, 10, dropType, delay, (j+1)*-1, false, false);
			        delay += 0.4;
		        }
		        // Positions sit at x 251, 512, 773 and 1034.
		        circleX += 261;
		        // Neighbouring circles turn opposite ways.
		        clockwise = !clockwise;
			    delay = (j == 0 ? 3.0f : 0);
		    }	
		}
	}
	
	
	public static void spawnAsteroidShower(int waveNumber){

		int maxRocks = 50;
		// Wave 5 gives speed 30.
		int asteroidSpeed = waveNumber * 3 + 15;

		Random rand = new Random();

		float startTime = 0;
        // 50 rocks 0.5 apart, so the last is queued at 24.5. This wave does not set the alien
        // counters.
        for (int i=0; i<maxRocks; i++){
        	
    		int nameNumber = rand.nextInt(2);
	        // x ranges from 20 to 1259.
	        int  pathX = 20 + rand.nextInt(1240);
	        
	        BulletAI asteroidAI = new BulletAI(asteroidSpeed, 90.0f, 0, 0);
	        
	        Sprite rock = new Sprite(4, (nameNumber == 0 ? "Asteroid1" : "Asteroid3"), 0.5f, 0.0f);
	        SpriteAnimation anim = new SpriteAnimation();
	        anim.addFrame(rock, 0.0f);
	        anim.setRotationIncrement(-1.0f);

			int dropType = pickWeightedIndex(60, 10, 5, 25);
			GameObject asteroid = new GameObject(pathX, 778, anim, asteroidAI, 4, 0, 10, 0, 5, dropType);
			UpcomingEvent event = new UpcomingEvent(asteroid, startTime, 0);
			event.m_timePassedSoFar = -1.0f;
			GameData.instance.upcomingEvents.add(event);
			
        	startTime += 0.5;
        }
		
	}
	
	/**
	 * The 20 zig-zag aliens and 3 top-row aliens make the 23 in MAX_ALIENS. The five power-ups are
	 * not counted.
	 */
	public static void spawnMixedAlienWave(){
		
		final int MAX_POW_UPS = 5;

		showWaveBanner(1.0f);
		final int MAX_ALIENS = 23;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;
		
		Random rand = new Random();
		
		// Power-ups falling from the top
		float startTime = 3.0f;
		// Five power-ups at 3 to 7, with x from 5 to 1259.
		for (int i=0; i<MAX_POW_UPS; i++){
			
            int  pathX = 5 + rand.nextInt(1255);
            int spawnY = 778;

            BulletAI powAutoShot = new BulletAI(200, 90.0f, 0, 0);
            
            int powType = 4;
            SpriteAnimation anim = createPowerupAnimation(powType);
            
            GameObject powerup = new GameObject(pathX, spawnY, anim, powAutoShot, 7, 0, 0, 0, 100, powType);

        	UpcomingEvent event = new UpcomingEvent(powerup, startTime, 0);
        	GameData.instance.upcomingEvents.add(event);
			
			startTime += 1.0;
		}
		
		// Zig-zagging aliens entering from alternating sides
        startTime = 10.0f;
		// Even i enters from the left (x -10) and odd i from the right (x 1290). Start times run
		// from 10 to 48.
		for (int i=0; i<20; i++){

			int  spawnX;
			if ((i%2) == 0){
				spawnX = -10;
			} else {
				spawnX = 1290;
			}
			int destinationX = 60 + rand.nextInt(1160);
			int spawnY = 500 + rand.nextInt(120);

            // Both points share spawnY, so the entry path is horizontal.
            float distance = distance(spawnX, spawnY, destinationX, spawnY);
            float angle = EnemyWeapons.angleBetween(spawnX, spawnY, destinationX, spawnY);

			BulletAI toSpawnPos = new BulletAI(180, angle, distance, 0, 0);
			
			// Each alien zig-zags within 40 either side of its destination.
			ZigZagAI zigzag = new ZigZagAI(180, 30, destinationX - 40, destinationX + 40, 0, 0);

			spawnSpriteGroup(new String[]{ "Alien4GreenF1", "Alien4GreenF2"}, new float[]{ 0.5f, 0.5f}, 2, .75f, 0, toSpawnPos, zigzag, spawnX, spawnY, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), startTime,  0, false, false);
			startTime += 2.0;
		}
		
		// Aliens along the top row
		startTime = 7.0f;
		for (int i=0; i<3; i++){
			// Incremented before use, so the three top aliens come at 19, 31 and 43.
			startTime += 12.0f;
            AlienHorizontalAI alienAI = new AlienHorizontalAI(120, 1, 1, 0, true);
			spawnSpriteGroup(new String[]{ "Alien5TanF1", "Alien5TanF2"}, new float[]{ 0.25f, 0.25f}, 2, .625f, 0, null, alienAI, -3, 675, 0, 0, 0, 100, 2, startTime, 0,  false, false);
            UpcomingEvent event = new UpcomingEvent("topalien", startTime, 1);
            GameData.instance.upcomingEvents.add(event);
		}
	}

	/**
	 * Nothing is queued unless hard mode is on, and this wave never touches the alien counters.
	 */
	public static void spawnSpiralAlienWave(int waveNumber){
			
			if (!GameData.hardMode){
				return;
			}
	
			final int MAX_PAIRS = 20;

			Random rand = new Random();
			
			int  powX = 100 + rand.nextInt(1080);
			BulletAI powAutoShot = new BulletAI(180, 90.0f, 0, 0);
			int powType = 5;
            SpriteAnimation anim = createPowerupAnimation(powType);
            GameObject powerup = new GameObject(powX, 778, anim, powAutoShot, 7, 0, 0, 0, 100, powType);
        	UpcomingEvent event = new UpcomingEvent(powerup, 0, 0);
        	GameData.instance.upcomingEvents.add(event);
			
			// Aliens start 0.25 apart from 3.0, so the fortieth starts at 12.75.
			float startTime = 0 + 3.0f;
			final int HP = waveNumber/2;
            int colourPick = rand.nextInt(2);
			int leftMargin = 250;
			int rightMargin = 850;
			int destinationY = 700;
			for (int k=0; k<MAX_PAIRS; k++){
				
				for (int i=0; i<2; i++){
			        BulletAI toAlienPew = new BulletAI(180, 90.0f, 350.0f, 0, 0);
			        toAlienPew.m_rotateWithPath = true; 
			        // The length is half the circumference of radius 175 (about 549.8), so this
			        // leg covers a half circle. The two aliens of a pair start in opposite
			        // quadrants and turn opposite ways.
			        CircleAI circlePathC = new CircleAI(180, 0, 175, (i%2) > 0, (float)(Math.PI * 2 * 175 * 0.5), 0, 0);
			        circlePathC.setInitialQuadrant(((i%2) > 0) ? 0 : 2);
			        circlePathC.m_rotateWithPath = true; 
			        
			        BulletAI toAlienPew2 = new BulletAI(180, 270.0f, 150.0f, 0, 0);
			        toAlienPew2.m_rotateWithPath = true; 
			        // Half the circumference of radius 75, about 235.6. Start quadrants are
			        // swapped against circlePathC.
			        CircleAI circlePathB = new CircleAI(180, 0, 75, (i%2) > 0, (float)(Math.PI * 2 * 75 * 0.5), 0, 0);
			        circlePathB.setInitialQuadrant(((i%2) > 0) ? 2 : 0);
			        circlePathB.m_rotateWithPath = true; 
			        
		        	AlienHorizontalAI alienPath1 = new AlienHorizontalAI(0, -1, 0, 0);
		        	// Equals 13 minus startTime: 10.0 for the first alien and 0.25 for the
		        	// fortieth (startTime 12.75).
		        	alienPath1.setSecondsUntilFinished(12.0f - startTime + 1.0f);
		        	
			        BulletAI toAlienPew3 = createAimedBullet((i%2) > 0 ? 312 : 712, 600, (i%2) > 0 ? leftMargin : rightMargin, destinationY, 1.0f);

		        	AlienHorizontalAI alienPath2 = new AlienHorizontalAI(60, -1, 5, waveNumber);

			        ArrayList enemyAIObjects = new ArrayList();
			        enemyAIObjects.add(toAlienPew);
			        enemyAIObjects.add(circlePathC);
			        enemyAIObjects.add(toAlienPew2);
			        enemyAIObjects.add(circlePathB);
			        enemyAIObjects.add(alienPath1);
			        enemyAIObjects.add(toAlienPew3);
			        enemyAIObjects.add(alienPath2);
			        
		        	String[] framesA2 = { "Alien10GreenF1", "Alien10GreenF2", "Alien10GreenF3", "Alien10GreenF2"};
		        	String[] framesB2 = { "Alien10RedF1", "Alien10RedF2", "Alien10RedF3", "Alien10RedF2"};
		        	float[] durationsA2 = { 0.2f, 0.2f, 0.2f, 0.2f};
		        	
		        	int dropType = pickWeightedIndex(60, 10, 5, 25);
		        	
		        	String[] framesA_actual = framesA2;
		        	// colourPick is 0 or 1 and is drawn once, so the whole wave is either red (0)
		        	// or green (1).
		        	if (colourPick == 0){
		        		framesA_actual = framesB2;
		        	}
		        	
		        	spawnFormation(framesA_actual, durationsA2, 4, .55f, 0, enemyAIObjects, 640, 800, HP, 10, 0, 15, dropType, startTime,  -1, false, false);

		        	// adjust spawn points for next batch
		        	if ((i%2) > 0){
		        		leftMargin += 62;
		        	} else {
		        		rightMargin -= 62;
		        	}
			        startTime += 0.25;
				}

				// After every fifth row the slots reset and drop 62, giving rows at 700, 638, 576
				// and 514.
				if (k == 4 || k == 9 || k == 14){
					destinationY -= 62;
					leftMargin = 250;
		        	rightMargin = 850;
				}
			}
		}

	/**
	 * Fifteen columns of five rows give 75 aliens, the value written to both counters. Adding a
	 * row or a column means changing MAX_ALIENS too.
	 */
	public static void spawnAlienColumnsWave(){
		
		showWaveBanner(1.0f);
		final int MAX_ALIENS = 75;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;
		
		// Five rows entering from alternating sides
		int targetX = 120;
		// Targets run from 120 to 960 in steps of 60, and all 75 aliens share the 3.0 delay. Rows
		// at 650, 570 and 490 come from the left, and rows at 610 and 530 from the right.
		for (int d=0; d<15; d++){
			BulletAI toAlienPew1 = createAimedBullet(-10, 650, targetX, 650, 2);
			AlienHorizontalAI alienAI1 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1GreenF1", "Alien1GreenF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew1, alienAI1, -10, 650, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew2 = createAimedBullet(1290, 610, targetX, 610, 2);
			AlienHorizontalAI alienAI2 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1PurpleF1", "Alien1PurpleF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew2, alienAI2, 1290, 610, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew3 = createAimedBullet(-10, 570, targetX, 570, 2);
			AlienHorizontalAI alienAI3 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1GoldF1", "Alien1GoldF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew3, alienAI3, -10, 570, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew4 = createAimedBullet(1290, 530, targetX, 530, 2);
			AlienHorizontalAI alienAI4 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1BlueF1", "Alien1BlueF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew4, alienAI4, 1290, 530, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			BulletAI toAlienPew5 = createAimedBullet(-10, 490, targetX, 490, 2);
			AlienHorizontalAI alienAI5 = new AlienHorizontalAI(60, 1, 1, 10);
			spawnSpriteGroup(new String[]{ "Alien1RedF1", "Alien1RedF2"}, new float[]{ 0.5f, 0.5f}, 2, 0.675f, 0, toAlienPew5, alienAI5, -10, 490, 0, 0, 0, 10, pickWeightedIndex(60, 10, 5, 25), 3.0f, 0,  false, false);
			
			targetX += 60;
		}
	}
	
	public static void spawnBossWave(int waveNumber){
		Random rand = new Random();
        
		RemovesItselfAI enemyAI = new RemovesItselfAI(2.0f, 0);
			
		// Draw the DANGER label
        SpriteText sprite4 = new SpriteText("Warning: Danger Detected!", 0.875f, 0);
        sprite4.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject objectB = new GameObject(335.0f, 450.0f, sprite4, enemyAI);
        UpcomingEvent obj = new UpcomingEvent(objectB, 1.0f, 0);
        obj.m_timePassedSoFar = -1.0f;
        GameData.instance.upcomingEvents.add(obj);
        UpcomingEvent corridorMoment = new UpcomingEvent("moment4", 1.0f, 1);
        corridorMoment.m_timePassedSoFar = -1.0f;
        GameData.instance.upcomingEvents.add(corridorMoment);
		
        // The path is 225 long, straight down. Speed is 112 after integer division.
        float distance = distance(640, 850, 640, 625);
        float angle = EnemyWeapons.angleBetween(640, 850, 640, 625);

        BulletAI bossAI = new BulletAI((int)(distance / 2), angle, distance, 0, 0);
        bossAI.m_runOnce = true;
        
        int bossType = rand.nextInt(3);
        
        if (bossType == 0){
        	// Wave 3 gives fire percentage 103 and boss hp 530.
        	int weaponsSlot = waveNumber + 100;
        	int bossHp = waveNumber * 10 + 500;
        	// Side distance is 100 to 349. Left s, right 2s and left s cancel, and each up 400 is
        	// matched by a down 400, so the loop ends where it began.
        	int sideDistance = rand.nextInt(250) + 100;
        	BulletAI moveLeft1 = new BulletAI(150, 180.0f, sideDistance, 9, weaponsSlot);
        	BulletAI moveUp1 = new BulletAI(300, 90.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveDown1 = new BulletAI(150, 270.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveRight = new BulletAI(150, 0.0f, sideDistance * 2, 9, weaponsSlot);
        	BulletAI moveUp2 = new BulletAI(300, 90.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveDown2 = new BulletAI(150, 270.0f, 400.0f, 9, weaponsSlot);
        	BulletAI moveLeft2 = new BulletAI(150, 180.0f, sideDistance, 9, weaponsSlot);
			ArrayList enemyAIObjects = new ArrayList();
			enemyAIObjects.add(bossAI);
			enemyAIObjects.add(moveLeft1);
			enemyAIObjects.add(moveUp1);
			enemyAIObjects.add(moveDown1);
			enemyAIObjects.add(moveRight);
			enemyAIObjects.add(moveUp2);
			enemyAIObjects.add(moveDown2);
			enemyAIObjects.add(moveLeft2);
			spawnFormation(new String[]{ "Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"}, new float[]{ 0.2f, 0.2f, 0.2f, 0.2f}, 4, .75f, 0, enemyAIObjects, 640, 850, bossHp, 100, 0, 100, 3, 5.0f, -1.0f, true, true);
        }
        
        else if (bossType == 1){
        	int weaponsSlot = waveNumber + 100;
        	int bossHp = waveNumber * 10 + 500;
        	BulletAI moveLeft1 = new BulletAI(150, 180.0f, 250.0f, 8, weaponsSlot);
	        // Seven angles from -30 to 30 in steps of 10.
	        int[] firingTable = {-30, -20, -10, 0, 10, 20, 30};
			Shooting1AI enemyWeapons1 = new Shooting1AI(1.0f, 0.1f, firingTable, true, "EnemyBullet4Red", 0.375f, 240, 1, 0, -60, -999, -999, 7.0f);
	        // 785.3982 is half the circumference of radius 250, a half circle.
	        CircleAI pathCircle1 = new CircleAI(200, 0, 250.0f, false, 785.3982f, 12, weaponsSlot);
	        pathCircle1.setInitialQuadrant(2);
			Shooting1AI enemyWeapons2 = new Shooting1AI(1.0f, 0.1f, firingTable, true, "EnemyBullet4Red", 0.375f, 240, 1, 0, -60, -999, -999, 7.0f);
        	BulletAI moveLeft2 = new BulletAI(150, 180.0f, 250.0f, 8, weaponsSlot);
			ArrayList enemyAIObjects = new ArrayList();
			enemyAIObjects.add(bossAI);
			enemyAIObjects.add(moveLeft1);
			enemyAIObjects.add(enemyWeapons1);
			enemyAIObjects.add(pathCircle1);
			enemyAIObjects.add(enemyWeapons2);
			enemyAIObjects.add(moveLeft2);
			spawnFormation(new String[]{ "Alien5GreenF1", "Alien5GreenF2"}, new float[]{ 0.2f, 0.2f}, 2, 1.0f, 0, enemyAIObjects, 640, 850, bossHp, 100, 0, 100, 3, 5.0f, -1.0f, false, true);
        }
        
        else {
	        // Full circumference of radius 150, about 942.5.
	        CircleAI pathCircle = new CircleAI(160, 0, 150, true, (float)(Math.PI * 2 * 150), 8, waveNumber + 100);
	        // Eight angles from 145 down to 40 in steps of 15.
	        int[] firingTable = {145, 130, 115, 100, 85, 70, 55, 40};
			Shooting1AI enemyWeapons = new Shooting1AI(0.75f, 0.2f, firingTable, false, "EnemyBullet4Blue", 0.375f, 240, 1, 0, -75, -999, -999, 3.0f);
			ArrayList enemyAIObjects = new ArrayList();
			enemyAIObjects.add(bossAI);
			enemyAIObjects.add(pathCircle);
			enemyAIObjects.add(enemyWeapons);
			spawnFormation(new String[]{ "Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"}, new float[]{ 0.25f, 0.25f, 0.25f, 0.25f}, 4, 0.625f, 0, enemyAIObjects, 640, 850, waveNumber * 10 + 500, 100, 0, 100, 3, 5.0f, -1.0f, true, true);
        }
	}

	/**
	 * 3 waves of 8 entrants, one boss and 12 escorts make 37. This must match MAX_ALIENS, because
	 * both counters are set from it before anything spawns.
	 */
	public static void spawnFinalWave(){
		showWaveBanner(1.0f);
		final int MAX_ALIENS = 37;
		GameData.instance.totalAlienCount = MAX_ALIENS;
		GameData.instance.alienCount = MAX_ALIENS;

		float secondsInFuture = 3.0f;
		final int NUM_WAVES = 3;
		for (int i=0; i<NUM_WAVES; i++){
			// n 0 to 3 form a 2x2 block at x 300/360, y 600/540 moving right. n 4 to 7 form a
			// block at x 840/900 moving left.
			for (int n=0; n<8; n++){
				int spawnX = 0;
				int spawnY = 0;
				int direction = 0;
				
				if (n==0){
					direction = 1;
					spawnY = 600;
					spawnX = 300;
				}
				if (n==1){
					spawnY = 600 - 60;
					direction = 1;
					spawnX = 300;
				}
				if (n==2){
					spawnX = 300 + 60;
					direction = 1;
					spawnY = 600;
				}
				if (n==3){
					spawnX = 300 + 60;
					spawnY = 600 - 60;
					direction = 1;
				}
				if (n==4){
					spawnX = 300 + 540;
					direction = -1;
					spawnY = 600;
				}
				if (n==5){
					spawnX = 300 + 540;
					spawnY = 600 - 60;
					direction = -1;
				}
				if (n==6){
					spawnX = 300 + 540 + 60;
					direction = -1;
					spawnY = 600;
				}
				if (n==7){
					spawnX = 300 + 540 + 60;
					direction = -1;
					spawnY = 600 - 60;
				}
	    		
	            float distance = distance(0, 800, spawnX, spawnY);
	            float angle = EnemyWeapons.angleBetween(0, 800, spawnX, spawnY);

				BulletAI entranceAIPew = new BulletAI((int)(distance / 2), angle, distance, 0, 0);
				
	            AlienHorizontalAI alienAI = new AlienHorizontalAI(160, direction, 8, 20);
				
	    		spawnSpriteGroup(new String[]{ "Alien1GreenF1", "Alien1GreenF2"}, new float[]{.5f, .5f}, 2, 1.0f, 0, entranceAIPew, alienAI, 0, 800, 0, 0, 0, 30, pickWeightedIndex(60, 10, 5, 25), secondsInFuture, -1.0f,  false, false);
			}
			// Waves start at 3, 12 and 21.
			secondsInFuture += 9.0;
		}
    	
        RemovesItselfAI enemyAI2 = new RemovesItselfAI(2.0f, 0);
        SpriteText sprite4 = new SpriteText("Warning: Danger Detected!", 0.875f, 0);
        sprite4.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject object1 = new GameObject(335.0f, 450.0f, sprite4, enemyAI2);
        UpcomingEvent event = new UpcomingEvent(object1, 1.0f, 0);
        // The offset is -2.0 here against -1.0 in spawnBossWave.
        event.m_timePassedSoFar = -2.0f;
        GameData.instance.upcomingEvents.add(event);
	    UpcomingEvent corridorMoment = new UpcomingEvent("moment4", 1.0f, 1);
	    corridorMoment.m_timePassedSoFar = -2.0f;
	    GameData.instance.upcomingEvents.add(corridorMoment);

	    // Circumference of the boss circle path
	    float circumference = 2.0f * PI * 150;
	    float secondsUntilBossStart = (float)(1.0f + 3.0);

        float distance = distance(640, 900, 640, 688);
        float angle = EnemyWeapons.angleBetween(640, 900, 640, 688);
        // The path length is 212, and speed equals it.
        BulletAI bossAI = new BulletAI((int)(distance / 1.0f), angle, distance, true, 0, 0);
        CircleAI circlePath1 = new CircleAI(160, 0, 150, true, circumference, 0, 0);
        int[] firingTable = {145, 130, 115, 100, 85, 70, 55, 40};
        Shooting1AI enemyWeapons = new Shooting1AI(0.75f, 0.2f, firingTable, false, "EnemyBullet4Blue", 0.375f, 240, 1, 0, -75, -999, -999, 3.0f);
        ArrayList enemyAIObjects = new ArrayList();
        enemyAIObjects.add(bossAI);
        enemyAIObjects.add(circlePath1);
        enemyAIObjects.add(enemyWeapons);
        spawnFormation(new String[]{ "Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"}, new float[]{ 0.25f, 0.25f, 0.25f, 0.25f}, 4, 0.625f, 0, enemyAIObjects, 640, 900, 25, 0, 0, 100, 3, secondsUntilBossStart, -2.0f, true, true);

        // Escorts that follow the boss onto the circle
        float secondsUntilCircle = (float)(secondsUntilBossStart + 0.7);
        for (int i=0; i<12; i++){
            float escortDistance = distance(640, 900, 640, 688);
            float escortAngle = EnemyWeapons.angleBetween(640, 900, 640, 688);
            BulletAI toCircleAI = new BulletAI((int)(escortDistance / 1.0f), escortAngle, escortDistance, true, 0, 0);
            CircleAI circlePathC = new CircleAI(160, 0, 150, true, circumference, 8, 10);
            AlienHorizontalAI alienAI = new AlienHorizontalAI(0, 1, 0, 0);
            alienAI.setSecondsUntilFinished(3.0);
            ArrayList escortAIObjects = new ArrayList();
            escortAIObjects.add(toCircleAI);
            escortAIObjects.add(circlePathC);
            escortAIObjects.add(alienAI);
            spawnFormation(new String[]{ "Alien1PurpleF1", "Alien1PurpleF2"}, new float[]{ 0.5f, 0.5f}, 2, 1.0f, 0, escortAIObjects, 640, 900, 3, 0, 0, 25, pickWeightedIndex(60, 10, 5, 25), secondsUntilCircle, -2.0f, false, false);
            secondsUntilCircle += 0.4;
        }
	}

    // Two columns of green aliens per row fly in, stop, then sweep sideways in opposite directions
    public static void addGreenSweepWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 50 equals the spawn calls below: 5 rows × 5 columns × 2. Both counters have to follow
        // the loops if they change.
        data.totalAlienCount = 50;
        data.alienCount = 50;

        float totalTime = 3.0f;
        for (int r = 0; r < 5; ++r) {
            // Reset for each row, so within a row the five column pairs aim at y = 700, 660, 620,
            // 580 and 540.
            int yTarget = 700;
            for (int c = 0; c < 5; ++c) {
                BulletAI bullet = createAimedBullet(580, 800, 580, yTarget, 1.5f);
                // Keeps the third argument above zero: rows r = 0..4 give 300, 225, 150, 75, and
                // then 1 instead of 0.
                BulletAI bulletAlien1 = new BulletAI(75, 180.0f, (4 - r) * 75 == 0 ? 1 : (4 - r) * 75, 0, 0);
                BulletAI pause = new BulletAI(0, 0.0f, 2.0f, 0, 0, 1);
                AlienHorizontalAI sweep1 = new AlienHorizontalAI(60, -1, 8, 5);
                ArrayList order = new ArrayList<>();
                order.add(bullet);
                order.add(bulletAlien1);
                order.add(pause);
                order.add(sweep1);
                spawnFormation(new String[]{"Alien2GreenF1", "Alien2GreenF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, order, 580,
                        800, 2, 0, 0, 15,
                        pickWeightedIndex(60, 10, 5, 25), totalTime,
                        0.0f, false, false);

                bullet = createAimedBullet(655, 800, 655, yTarget, 1.5f);
                bulletAlien1 = new BulletAI(150, 0.0f, (4 - r) * 75 == 0 ? 1 : (4 - r) * 75, 0, 0);
                pause = new BulletAI(0, 0.0f, 2.0f, 0, 0, 1);
                AlienHorizontalAI sweep2 = new AlienHorizontalAI(60, 1, 8, 5);
                ArrayList order2 = new ArrayList<>();
                order2.add(bullet);
                order2.add(bulletAlien1);
                order2.add(pause);
                order2.add(sweep2);
                spawnFormation(new String[]{"Alien2GreenF1", "Alien2GreenF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, order2, 655,
                        800, 2, 10, 0, 15,
                        pickWeightedIndex(60, 10, 5, 25), totalTime,
                        0.0f, false, false);

                yTarget -= 40;
            }

            // All pairs in a row share one start time, so rows start at 3.0, 4.5, 6.0, 7.5 and
            // 9.0.
            totalTime += 1.5f;
        }
    }

    // Top aliens pass across the screen, then green and orange aliens bounce in from both sides
    public static void addTopAlienPassWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 44 = 2 × 2 top aliens plus 2 × 20 bouncing aliens.
        data.totalAlienCount = 44;
        data.alienCount = 44;

        float totalTime = 3.0f;
        for (int i = 0; i < 2; ++i) {
            AlienHorizontalAI horizontal = new AlienHorizontalAI(300, 1, 8, 100, true); // true for destroyed when offscreen
            AlienHorizontalAI horizontalReverse = new AlienHorizontalAI(300, -1, 8, 100, true); // true for destroyed when offscreen
            String[] frames = {"Alien7GreenF1", "Alien7GreenF2", "Alien7GreenF3", "Alien7GreenF2"};
            float[] durations = {0.1f, 0.1f, 0.1f, 0.1f};

            spawnSpriteGroup(frames, durations, 4, 0.75f, 0.0f, null, horizontal, -10
                    , 440, 0, 0, 0, 50,
                    2, totalTime, 0.0f, false, false);
            spawnSpriteGroup(frames, durations, 4, 0.75f, 0.0f, null, horizontalReverse, 1290
                    , 440, 0, 0, 0, 50,
                    2, totalTime, 0.0f, false, false);

            UpcomingEvent evt = new UpcomingEvent("topalien", totalTime, 1);
            // Both passes spawn, but only the first queues "topalien", so the event is queued
            // once, at 3.0.
            if (i == 0)
                data.upcomingEvents.add(evt);

            // 0.5 is a double; the compound assignment narrows it back to float.
            totalTime += 0.5;
        }

        for (int i = 0; i < 2; ++i) {
            for (int c = 0; c < 20; ++c) {
                int xStart;
                if (c % 2 > 0) {
                    xStart = 1280;
                } else {
                    xStart = 0;
                }
                // Even c start at the left edge and aim for 1280 - (c + 1) * 64; odd c start at
                // the right and aim for (c + 1) * 64. For example, c = 0 flies from (0, 768)
                // toward (1216, 300) and c = 1 from (1280, 768) toward (128, 300).
                float angle = EnemyWeapons.angleBetween(xStart, 768, c % 2 > 0 ? (c + 1) * 64 : 1280 - (c + 1) * 64, 300);
                ReflectiveAI reflective = new ReflectiveAI(150, angle, 750, 300, 50, 1240, false, 0.0f, 8, 7);
                String[] frames = {"Alien2GreenF1", "Alien2GreenF2"};
                String[] altFrames = {"Alien2OrangeF1", "Alien2OrangeF2"};
                float[] durations = {0.5f, 0.5f};
                int dropType = pickWeightedIndex(60, 10, 5, 25);
                // Even c, the ones starting from the left, use the orange frames.
                if (c % 2 <= 0) {
                    frames = altFrames;
                }

                spawnSpriteGroup(frames, durations, 2, 0.5f, 0.0f, null, reflective, xStart
                        , 768, 2, 0, 0, 15,
                        dropType, totalTime, (i + 1) * -1, false, false);

                // Time only advances after the odd, right-hand alien, so each left/right pair
                // spawns together and the ten pairs run 0.25 apart.
                if (c % 2 > 0) {
                    totalTime += 0.25f;
                }
            }
            // After this reset the second pass runs from 1.0 to 3.25, while the first ran from 4.0
            // to 6.25. The two passes also differ in the (i + 1) * -1 argument, -1 and then -2.
            totalTime = 1.0f;
        }
    }

    // Five rows of orange zigzagging aliens, followed by one tall tan alien
    public static void addOrangeTanWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 51 = 5 rows × 10 columns plus the tan alien.
        data.totalAlienCount = 51;
        data.alienCount = 51;

        float totalTime = 3.0f;
        int yTarget = 720;
        for (int r = 0; r < 5; ++r) {
            int xTarget = 260;
            int xStart = 260;

            for (int c = 0; c < 10; ++c) {
                // xStart and xTarget step together by 87, so each alien comes straight down its
                // column at x = 260, 347, ..., 1043.
                BulletAI bullet = createAimedBullet(xStart, 800, xTarget, yTarget, 1.5f);
                // The third argument falls by one per row, from 15 down to 11.
                BulletAI hold = new BulletAI(0, 0.0f, 15 - r, 1, 10, 1);
                // Each alien zigzags within 75 either side of its column, e.g. 185 to 335 for the
                // first one.
                ZigZagAI zigzag = new ZigZagAI(30, 15, xTarget - 75, xTarget + 75, 1, 10);
                ArrayList order = new ArrayList<>();
                order.add(bullet);
                order.add(hold);
                order.add(zigzag);

                spawnFormation(new String[]{"Alien2OrangeF1", "Alien2OrangeF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, order, xStart
                        , 800, 2, 0, 0, 25,
                        pickWeightedIndex(60, 10, 5, 25), totalTime, 0.0f, false, false);

                xTarget += 87;
                xStart += 87;
            }
            totalTime += 1.0f;
            yTarget -= 50;
        }

        // The last row spawns at 7.0 and the loop leaves totalTime at 8.0, so the tan alien and
        // its "topalien" event come at 28.0.
        totalTime += 20f;
        AlienHorizontalAI horizontal = new AlienHorizontalAI(120, 1, 1, 0, true);

        spawnSpriteGroup(new String[]{"Alien5TanF1", "Alien5TanF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f, 0.0f, null, horizontal, -3, 675, 0, 0, 0, 100,
                3, totalTime, 0.0f, false, false);

        UpcomingEvent evt = new UpcomingEvent("topalien", totalTime, 1);
        data.upcomingEvents.add(evt);
    }

    // 20 green aliens drop in from random positions along the top
    public static void addRandomGreenDrops() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 20;
        data.alienCount = 20;

        float totalTime = 3.0f;
        for (int i = 0; i < 20; ++i) {

            // nextInt(1270) + 10 gives x from 10 to 1279.
            int xStartAlien = rand.nextInt(1270) + 10;

            Sprite spriteGreen = new Sprite(4, "Alien1GreenF1", 0.875f, 0f);
            Sprite spriteGreen2 = new Sprite(4, "Alien1GreenF2", 0.875f, 0f);

            AlienHorizontalAI horizontal = new AlienHorizontalAI(320, 1, 8, 40);
            SpriteAnimation ani = new SpriteAnimation();
            ani.addFrame(spriteGreen, 0.5f);
            ani.addFrame(spriteGreen2, 0.5f);

            GameObject alien = new GameObject(xStartAlien, 778, ani, horizontal, 4, 2, 0, 0, 75, 1);

            // The third argument 0 queues the alien itself as an object.
            UpcomingEvent evt = new UpcomingEvent(alien, totalTime, 0);
            data.upcomingEvents.add(evt);

            // Drops come 3 seconds apart, from 3 through 60.
            totalTime += 3.0f;
        }
    }

    // Purple aliens circling in alternating directions, plus random green drops
    public static void addPurpleCircleWaves() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 70 = 3 bursts × 2 groups × 10 circlers plus 10 drops.
        data.totalAlienCount = 70;
        data.alienCount = 70;

        float totalTime = 3.0f;
        for (int k = 0; k < 3; ++k) {

            int xStart = 406;
            boolean clockwise = true;
            // Each group restarts from the burst's start time, so both groups of ten spawn side by
            // side, 0.3 apart.
            float localTotalTime = totalTime;

            for (int i = 0; i < 2; ++i) {

                for (int c1 = 0; c1 < 10; ++c1) {
                    CircleAI c = new CircleAI(160, 10, 100.0f, clockwise, 8, 3);

                    spawnSpriteGroup(new String[]{"Alien1PurpleF1", "Alien1PurpleF2"}, new float[]{0.5f, 0.5f}, 2, 1.0f, 0.0f, null, c, xStart
                            , 778, 2, 0, 0, 10,
                            pickWeightedIndex(60, 10, 5, 25), localTotalTime, 0.0f, false, false);

                    localTotalTime += 0.3;
                }

                // second group mirrors the first around the screen center
                xStart += xStart + 65;
                // xStart goes from 406 to 877 (406 + 406 + 65) for the second group, which also
                // circles the other way. Both are reset for the next burst.
                clockwise = !clockwise;
                localTotalTime = totalTime;
            }
            // Bursts start at 3, 28 and 53.
            totalTime += 25.0f;
        }

        // The drops run on their own clock, from 10 through 64 seconds, 6 apart, overlapping the
        // bursts.
        float dropTime = 10.0f;
        for (int i = 0; i < 10; ++i) {

            int xStartAlien = rand.nextInt(1270) + 10;

            Sprite spriteGreen = new Sprite(4, "Alien1GreenF1", 0.875f, 0f);
            Sprite spriteGreen2 = new Sprite(4, "Alien1GreenF2", 0.875f, 0f);
            AlienHorizontalAI horizontal = new AlienHorizontalAI(320, 1, 8, 40);

            SpriteAnimation ani = new SpriteAnimation();
            ani.addFrame(spriteGreen, 0.5f);
            ani.addFrame(spriteGreen2, 0.5f);

            GameObject alien = new GameObject(xStartAlien, 750, ani, horizontal, 4, 2, 0, 0, 50, 1);

            UpcomingEvent evtNew = new UpcomingEvent(alien, dropTime, 0);
            data.upcomingEvents.add(evtNew);

            dropTime += 6.0f;
        }
    }

    // Green aliens swoop in from the left into circles, red ones from the right, then three green top aliens
    public static void addRedSwoopWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 24 = 14 green + 7 red + 3 top aliens.
        data.totalAlienCount = 24;
        data.alienCount = 24;

        float totalTime = 3.0f;
        for (int i = 0; i < 14; ++i) {
            // This is the same for every alien. The straight-line distance from (-10, 800) to
            // (640, 700) is about 657.6, so the first BulletAI argument is 657.6 / 1.25, truncated
            // to 526.
            float distanceToTarget = distance(-10, 800, 640, 700);
            float angle = EnemyWeapons.angleBetween(-10, 800, 640, 700);
            BulletAI lb = new BulletAI((int) (distanceToTarget / 1.25f), angle, distanceToTarget, 0, 0);
            CircleAI rcLeft = new CircleAI(160, 0, 160.0f, true, 8, 0);
            spawnSpriteGroup(new String[]{"Alien2GreenF1", "Alien2GreenF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f,
                    0.0f, lb, rcLeft, -10, 800, 8, 0, 0,
                    0, pickWeightedIndex(60, 10, 5, 25),
                    totalTime, 0.0f, false, false);
            totalTime += 0.45;
        }

        // The greens leave totalTime at 9.3, so the reds spawn from 9.3 to 11.46.
        for (int i = 0; i < 7; ++i) {
            float distanceToTarget = distance(1034, 800, 648, 625);
            float angle = EnemyWeapons.angleBetween(1034, 800, 648, 625);
            BulletAI bulletRed2 = new BulletAI((int) (distanceToTarget / 1.25f), angle, distanceToTarget, 0, 0);
            CircleAI rcRight = new CircleAI(200, 0, 80.0f, true, 9, 25);
            spawnSpriteGroup(new String[]{"Alien2RedF1", "Alien2RedF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f,
                    0.0f, bulletRed2, rcRight, 1034, 800, 2, 0, 0,
                    25, 3,
                    totalTime, 0.0f, false, false);
            totalTime += 0.36;
        }

        for (int i = 0; i < 3; ++i) {
            // Top aliens come 7 seconds apart after the reds, at about 18.8, 25.8 and 32.8, each
            // with its own "topalien" event.
            totalTime += 7.0f;
            AlienHorizontalAI horizontal = new AlienHorizontalAI(180, 1, 1, 0, true);
            spawnSpriteGroup(new String[]{"Alien5GreenF1", "Alien5GreenF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f,
                    0.0f, null, horizontal, -2, 675, 0, 0, 0,
                    100, 2,
                    totalTime, 0.0f, false, false);

            UpcomingEvent evtNew = new UpcomingEvent("topalien", totalTime, 1);
            data.upcomingEvents.add(evtNew);
        }
    }

    // Boss wave: bosses fly in, fly back out, then move sideways
    public static void addBossWave() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 30;
        data.alienCount = 30;

        float totalTime = 3.0f;

        // Both legs are the same for all 30 bosses, so they are computed once. About 829.6 / 1.5
        // gives 553 for the first leg, and about 558.9 / 1.5 gives 372 for the second.
        float distanceToTarget = distance(1290, 700, 550, 325);
        int speed = (int) (distanceToTarget / 1.5f);
        float angle = EnemyWeapons.angleBetween(1290, 700, 550, 325);

        float distanceToTarget2 = distance(550, 325, 125, 688);
        int speed2 = (int) (distanceToTarget2 / 1.5f);
        float angle2 = EnemyWeapons.angleBetween(550, 325, 125, 688);

        for (int i = 0; i < 30; ++i) {
            BulletAI bulletOrange = new BulletAI(speed, angle, distanceToTarget, 0, 0);
            BulletAI bulletOrange2 = new BulletAI(speed2, angle2, distanceToTarget2, 0, 0);
            AlienHorizontalAI horizontal2 = new AlienHorizontalAI(120, 1, 1, 10, false);
            ArrayList ab = new ArrayList<>();

            ab.add(bulletOrange);
            ab.add(bulletOrange2);
            ab.add(horizontal2);

            spawnFormation(new String[]{"Boss1F1", "Boss1F2", "Boss1F3", "Boss1F2"}, new float[]{0.25f, 0.25f, 0.25f, 0.25f}, 2, 0.25f, 0.0f, ab, 1290,
                    700, 5, 0, 0, 10,
                    pickWeightedIndex(60, 10, 5, 25), totalTime,
                    0.0f, true, false);

            // Bosses spawn 0.35 apart, from 3.0 to about 13.15.
            totalTime += 0.35;
        }
    }

    // Rows of red and green aliens fanning out on alternating parabolas, then one tall tan alien
    public static void addRedParabolaWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        // 31 = 5 rows × 6 plus the tan alien.
        data.totalAlienCount = 31;
        data.alienCount = 31;

        float totalTime = 3.0f;
        for (int r = 0; r < 5; ++r) {

            int direction = 1;
            // Targets run x = 300, 450, ..., 1050 while direction alternates 1, -1, so neighbours
            // curve opposite ways.
            int xNormalTarget = 300;

            for (int i = 0; i < 6; ++i) {
                float distanceToTarget = distance(640, 800, xNormalTarget, 700);
                float angle = EnemyWeapons.angleBetween(640, 800, xNormalTarget, 700);
                // distanceToTarget is already a float; the cast truncates the speed.
                BulletAI lb = new BulletAI((int) (distanceToTarget / 1.0f), angle, distanceToTarget, 0, 0);
                ParabolaAI parabola = new ParabolaAI(160, 60, 80, 10, direction, 8, 17);

                int dropType = pickWeightedIndex(60, 10, 5, 25);
                String[] useFrames = {"Alien2GreenF1", "Alien2GreenF2"};
                String[] framesRed = {"Alien2RedF1", "Alien2RedF2"};
                float[] useDurations = {0.5f, 0.5f};

                // Even i are red and odd i are green.
                if (i % 2 <= 0) {
                    useFrames = framesRed;
                }

                spawnSpriteGroup(useFrames, useDurations, 2, 0.5f, 0.0f, lb, parabola, 640, 800, 6, 0, 0,
                        15, dropType, totalTime, 0.0f, false, false);

                direction *= -1;
                xNormalTarget += 150;
            }

            totalTime += 7.0f;
        }

        // Rows start at 3, 10, 17, 24 and 31. The loop leaves 38, so the tan alien comes at 48.
        totalTime += 10.0f;
        AlienHorizontalAI horizontal = new AlienHorizontalAI(120, 1, 1, 0, true);

        spawnSpriteGroup(new String[]{"Alien5TanF1", "Alien5TanF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f, 0.0f, null, horizontal, -3, 675, 0, 0, 0, 100,
                3, totalTime, 0.0f, false, false);

        UpcomingEvent evt = new UpcomingEvent("topalien", totalTime, 1);
        data.upcomingEvents.add(evt);
    }

    // Rows of red and orange aliens flying to a random point, then sweeping sideways
    public static void addOrangeRandomWaves() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 50;
        data.alienCount = 50;

        float totalTime = 3.0f;
        for (int r = 0; r < 5; ++r) {

            // Each row shares one random target x from 10 to 1269 and one direction, at roughly
            // even odds.
            int xTarget = rand.nextInt(1260) + 10;

            int direction = (rand.nextInt(100) < 50) ? 1 : -1;

            for (int i = 0; i < 10; ++i) {

                float distanceToTarget = distance(640, 850, xTarget, 700);
                float angle = EnemyWeapons.angleBetween(640, 850, xTarget, 700);
                BulletAI behavior = new BulletAI((int) (distanceToTarget / 0.75f), angle, distanceToTarget, 0, 0);
                AlienHorizontalAI horizontal = new AlienHorizontalAI(160, direction, 8, 20);

                int dropType = pickWeightedIndex(60, 10, 5, 25);
                String[] useFrames = {"Alien2RedF1", "Alien2RedF2"};
                String[] framesOrange = {"Alien2OrangeF1", "Alien2OrangeF2"};
                float[] useDurations = {0.5f, 0.5f};

                if (i % 2 <= 0) {
                    useFrames = framesOrange;
                }

                spawnSpriteGroup(useFrames, useDurations, 2, 0.5f, 0.0f, behavior, horizontal, 640, 850, 7, 0, 0,
                        15, dropType, totalTime, 0.0f, false, false);

                totalTime += 0.4;
            }

            // A row takes 4 seconds (10 × 0.4) plus a 9-second gap, so rows start at 3, 16, 29, 42
            // and 55.
            totalTime += 9.0f;
        }
    }

    // Warning text, then a single large yellow alien that circles and fires, followed by powerup drops
    public static void addYellowWarningWave() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 1;
        data.alienCount = 1;

        RemovesItselfAI removeAi = new RemovesItselfAI(2.0f, 0);

        SpriteText text = new SpriteText("Warning: Danger Detected!", 0.875f, 0f);
        text.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
        GameObject obj = new GameObject(335.0f, 450.0f, text, removeAi);
        UpcomingEvent evt = new UpcomingEvent(obj, 3.0f, 0);
        // The text and the "moment4" event get the same -2.0 offset so they stay in step.
        evt.m_timePassedSoFar = -2.0f;
        data.upcomingEvents.add(evt);

        UpcomingEvent evt2 = new UpcomingEvent("moment4", 3.0f, 1);
        evt2.m_timePassedSoFar = -2.0f;
        data.upcomingEvents.add(evt2);

        // The yellow alien spawns at 6.0, three seconds after the warning events.
        float totalTime = 3.0f + 3.0f;
        // Half the circumference of a radius-150 circle, the radius given to each CircleAI: π ×
        // 150 ≈ 471.2.
        float halfCircumference = 2.0f * PI * 150 * 0.5f;

        BulletAI bullet = createAimedBullet(1290, 350, 200, 525, 2.0f);
        CircleAI rc = new CircleAI(175, 0, 150, false, halfCircumference, 1, 100);
        rc.setInitialQuadrant(2);
        CircleAI rcRight = new CircleAI(175, 0, 150, true, halfCircumference, 1, 100);
        rcRight.setInitialQuadrant(2);
        CircleAI rcLeft = new CircleAI(175, 0, 150, false, halfCircumference, 1, 100);
        rcLeft.setInitialQuadrant(2);
        BulletAI bulletAlien1 = new BulletAI(120, 180.0f, 900.0f, 12, 600);
        ArrayList ab = new ArrayList<>();
        ab.add(bullet);
        ab.add(rc);
        ab.add(rcRight);
        ab.add(rcLeft);
        ab.add(bulletAlien1);

        spawnFormation(new String[]{"Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2"},
                new float[]{0.2f, 0.2f, 0.2f, 0.2f}, 4, 1.25f, 0.0f, ab, 1290,
                350, 250, 0, 0, 100, 3,
                totalTime, 0.0f, false, true);

        // Five powerups fall 10 seconds apart, from 13.0 to 53.0, at x from 20 to 1259.
        float powerupTime = totalTime + 7.0f;

        for (int i = 0; i < 5; ++i) {
            int x = rand.nextInt(1240) + 20;
            BulletAI behavior = new BulletAI(200, 90.0f, 0, 0);
            SpriteAnimation movePowerup = createPowerupAnimation(2);
            GameObject powerupObject = new GameObject(x, 778, movePowerup, behavior, 7, 0, 0, 0, 0, 2);

            UpcomingEvent evtNew = new UpcomingEvent(powerupObject, powerupTime, 0);
            data.upcomingEvents.add(evtNew);

            powerupTime += 10.0f;
        }
    }

    // Blue aliens fly in from random edges into a grid, wait a random time, then sweep sideways
    public static void addBlueRandomDrops() {
        Random rand = new Random();
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 32;
        data.alienCount = 32;

        int targetY = 700;
        for (int r = 0; r < 4; ++r) {
            // The grid fills from x = 855 leftward in steps of 65 down to 400, with rows at y =
            // 700, 635, 570 and 505.
            int currentX1 = 855;
            for (int c = 0; c < 8; ++c) {
                // pick the top, left or right edge to start from
                int i = rand.nextInt(100);
                // A roll above 66 (about a third) starts on the top edge at x 0..1279. A roll of
                // 34..66 starts on the left, and 0..33 on the right, both at y 250..749.
                int startY;
                int startX;

                if (i > 66) {
                    startY = 800;
                    startX = rand.nextInt(1280);
                }
                else if (i > 33) {
                    startX = -10;
                    startY = rand.nextInt(500) + 250;
                }
                else {
                    startX = 1290;
                    startY = rand.nextInt(500) + 250;
                }

                float distanceToTarget = distance(startX, startY, currentX1, targetY);
                float angle = EnemyWeapons.angleBetween(startX, startY, currentX1, targetY);
                BulletAI bullet = new BulletAI((int) (distanceToTarget / 2.0f), angle, distanceToTarget, 0, 0);
                AlienHorizontalAI wait = new AlienHorizontalAI(0, 1, 0, 0);
                int delay = rand.nextInt(12);
                // Spawn time is delay + 3 and this wait is 12 - delay, so the two always sum to
                // 15. An alien that appears late waits less: delay 0 spawns at 3 and waits 12,
                // delay 11 spawns at 14 and waits 1. Flight time to the grid comes on top of that.
                wait.setSecondsUntilFinished(12 - delay);    // delays the sideways movement
                AlienHorizontalAI horizontal = new AlienHorizontalAI(68, 1, 8, 20);

                ArrayList ab = new ArrayList<>();

                ab.add(bullet);
                ab.add(wait);
                ab.add(horizontal);

                int dropType = pickWeightedIndex(70, 10, 5, 15);
                spawnFormation(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f}, 2, 0.5f, 0.0f, ab, startX,
                        startY, 8, 0, 0, 20,
                        dropType, delay + 3.0f, 0.0f, false, false);

                currentX1 -= 65;
            }

            targetY -= 65;
        }
    }

    // Yellow aliens enter from the side and spiral upward through shrinking half-circles, then leave downward
    public static void addYellowSpiralWaves() {
        showWaveBanner(1.0f);

        GameData data = GameData.instance;
        data.totalAlienCount = 30;
        data.alienCount = 30;

        float totalTime = 3.0f;
        for (int i = 0; i < 3; ++i) {

            for (int j = 0; j < 10; ++j) {

                // isLeft is recomputed for every alien because the spiral loop below flips it;
                // setting it once per group would start later aliens from the wrong side.
                boolean isLeft = ((i % 2) == 0);

                Sprite spriteYellow = new Sprite(4, "Alien6YellowF1", 0.5f, 0f);
                Sprite spriteYellow2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0f);
                Sprite spriteYellow3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0f);
                Sprite spriteYellow4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0f);

                SpriteAnimation yellowAnimation = new SpriteAnimation();
                yellowAnimation.addFrame(spriteYellow, 0.2f);
                yellowAnimation.addFrame(spriteYellow2, 0.2f);
                yellowAnimation.addFrame(spriteYellow3, 0.2f);
                yellowAnimation.addFrame(spriteYellow4, 0.2f);

                int xStart = isLeft ? 0 : 1280;

                // The radius is 600 less the sprite height.
                float radius = (float) (600.0 - spriteYellow.getHeight());
                // This is π·radius/240. The loop below recomputes it with the class PI rather than
                // Math.PI.
                float halfCircleSeconds = 0.5f * (float) (2.0f * radius * Math.PI / 240);

                BulletAI bullet = new BulletAI(200, isLeft ? 0 : 180, spriteYellow.getHeight(), 0, 0);

                GameObject yellowGoingRight = new GameObject(xStart, 160, yellowAnimation, bullet, 4, 10, 0, 0, 20, 2);
                CircleAI circle = new CircleAI(240, 0, radius, isLeft, 8, 25);
                circle.setSecondsUntilFinished(halfCircleSeconds);
                circle.setInitialQuadrant(isLeft ? 2 : 0);
                circle.setMinimumFireHeight(300);
                yellowGoingRight.addAI(circle);

                // each pass moves up 48 and reverses direction on a smaller circle
                while (radius > 48) {
                    isLeft = !isLeft;
                    // Each pass starts with a straight move whose third argument is 48, the same
                    // step the radius shrinks by.
                    yellowGoingRight.addAI(new BulletAI(200, isLeft ? 0 : 180, 48, 0, 0));
                    radius -= 48;

                    halfCircleSeconds = 0.5f * (2.0f * radius * PI / 240);
                    circle = new CircleAI(240, 0, radius, isLeft, 8, 25);
                    circle.setSecondsUntilFinished(halfCircleSeconds);
                    circle.setInitialQuadrant(isLeft ? 2 : 0);
                    circle.setMinimumFireHeight(300);
                    yellowGoingRight.addAI(circle);
                }
                yellowGoingRight.addAI(new BulletAI(200, 90.0f, 200.0f, 0, 0));

                UpcomingEvent event = new UpcomingEvent(yellowGoingRight, totalTime, 0);
                // Offsets are -1, -2 and -3 per group.
                event.m_timePassedSoFar = (i + 1) * -1;

                data.upcomingEvents.add(event);

                totalTime += 0.25f;
            }

            // With this reset, group 0 spawns from 3.0 to 5.25 and groups 1 and 2 from 1.0 to
            // 3.25.
            totalTime = 1.0f;
        }
    }

	public static void buildWave1()
	{
		showWaveBanner(1.0f);
		
		float fTime = 3.0f;
		// Equals the spawnFormation calls below: 3 types × 4 rows × 8 columns = 96. Keep it in
		// step with the loop bounds.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 96;
		
		
		//-------------------------
		// POWERUP FALLING EVENTS
		//-------------------------
		
		Random rand = new Random();
		for (int i = 0; i < 5; i++) 
		{
			// x covers 10 to 1264, and powerups drop from y = 778.
			int nX = rand.nextInt(1255) + 10;
			int nY = 800-22;
			BulletAI dropAI = new BulletAI(200, 90.0f, 0, 0);			
			int nPowerupIndex = 4;
			SpriteAnimation power = createPowerupAnimation(nPowerupIndex);
			GameObject powerupObject = new GameObject(nX, nY, power, dropAI, 7, 0, 0, 0, 100, nPowerupIndex);
			UpcomingEvent powerupEvent = new UpcomingEvent(powerupObject, fTime, 0);
			GameData.instance.upcomingEvents.add(powerupEvent);
			// This loop advances fTime from 3.0 to 8.0. The line-up below therefore starts at 8.0,
			// then 28.0 and 48.0 after each 20 second step.
			fTime += 1.0;
		}

		
		//-------------------------
		// LINE UP
		//-------------------------
		for (int nTypeIndex=0; nTypeIndex<3; nTypeIndex++)
		{
			float destY = 700.0f;		
			for (int y = 0; y < 4; y++) 
			{
				float destX = 980.0f;
				for (int x = 0; x < 8; x++) 
				{
					//Pick a spawn point on the top, left or right edge
					int nSpawnX, nSpawnY;
					
					// rval is 0 to 99: 67–99 picks the top, 34–66 the left edge, and 0–33 the
					// right edge.
					int rval = rand.nextInt(100);
					if (rval > 66) //Go from a random place along the top
					{
						nSpawnX = rand.nextInt(1280);
						nSpawnY = 800;						
					}
					else if (rval > 33)
					{
						//Coming from off-screen left
						nSpawnY = rand.nextInt(500) + 250; 
						nSpawnX = -10;
					}
					else
					{
						// Same 250 to 749 height band as the left edge, entering just past the
						// right at x = 1290.
						nSpawnY = rand.nextInt(500) + 250; 
						nSpawnX = 1290;              					
					}
					
					//Motion
					float fDist = distance(nSpawnX, nSpawnY, (int)destX, (int)destY);
					float angle = EnemyWeapons.angleBetween(nSpawnX, nSpawnY, destX, destY);
					float fDesiredSpeed = (fDist / 2.0f); // go from start to dest in two seconds

					// The cast truncates the speed, e.g. 151.8 becomes 151.
					BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
								
					AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0,0);
					int waitSeconds = rand.nextInt(6) + 1;
					horizontalAI.setSecondsUntilFinished(waitSeconds);

					int zigZagFirePercent = 0;
					if (nTypeIndex == 1) zigZagFirePercent = 10;
					if (nTypeIndex == 2) zigZagFirePercent = 20;					
					// The zigzag stays within 75 of the slot: 905 to 1055 for the first column at
					// 980. Later columns step down to 280.
					ZigZagAI zigAI = new ZigZagAI(100, 15, (int)destX-75, (int)destX+75, 2, zigZagFirePercent);				
					
					
					ArrayList aiList1 = new ArrayList(); 
					aiList1.add(motionAI);
					aiList1.add(horizontalAI);
					aiList1.add(zigAI);					
					
					int dropType = pickWeightedIndex(70,10,5,15);
					String[] sprites;
					String[] green1 = {"Alien5GreenF1", "Alien5GreenF2"};
					String[] green2 = {"Alien5TanF1", "Alien5TanF2"};
					float[] scales = {0.5f, 0.5f};
					// Type 1 uses the green2 frames and types 0 and 2 use green1. Only the zigzag
					// fire percentage (0, 10, 20) separates types 0 and 2.
					if (nTypeIndex == 1)
						sprites = green2;
					else 
						sprites = green1;
					spawnFormation(sprites, scales, 2, 0.5f, 0.0f, aiList1, 
							nSpawnX, nSpawnY, 
							7, 0, 0,
							12, dropType, fTime,0.0f, false, false);
				
					//Set next destination
					destX -= 100.0;
				}
				// For each type, rows sit at 700, 625, 550 and 475.
				destY -= 75.0f; //lower formation level
			}
			fTime += 20.0f; //Wait 20 sec before the next row of enemies
		}		
	
	}
	
	
	public static void buildBossWave()
	{
		showWaveBanner(1.0f);
		float fBossPause = 3.0f;		
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 1;
		
		//First Event: a warning!
		RemovesItselfAI rmai1 = new RemovesItselfAI(2.0f, 0);
		SpriteText dangerText = new SpriteText("Warning: Danger Detected!", 0.875f, 0.0f);
		dangerText.setColorFilter(0.8f, 0.1f, 0.1f, 1.0f);
		GameObject warnObj = new GameObject(335.0f, 450.0f, dangerText, rmai1);
		UpcomingEvent warnEvent = new UpcomingEvent(warnObj, fBossPause, 0);
		// Same -2.0 offset as the announcement event, so the two stay aligned.
		warnEvent.m_timePassedSoFar = -2.0f;
		GameData.instance.upcomingEvents.add(warnEvent);
		
		//Second Event: the "moment4" announcement
		UpcomingEvent bossAnnEvent = new UpcomingEvent("moment4", fBossPause, 1);
		bossAnnEvent.m_timePassedSoFar = -2.0f;
		GameData.instance.upcomingEvents.add(bossAnnEvent);
		
		//Boss-----------------			
		float fBossEntranceTime = fBossPause + 3.0f;
		BulletAI bossMoveAI = createAimedBullet(640, 850, 640, 625, 2.0f);
		BulletAI bossMoveAI2 = new BulletAI(100, 180.0f, 250.0f, 24, 100);		
		
		// Length 0.5 × 2 × PI × 37 ≈ 116.2, half the circumference of a radius-37 circle. bossAI4
		// uses the same half length.
		CircleAI bossAI1 = new CircleAI(100, 0,37.0f,false, 0.5f*(2.0f*PI*37.0f),18, 135);
		bossAI1.setInitialQuadrant(1);
		
		// Full circumference for radius 37, about 232.5; bossAI3 repeats it.
		CircleAI bossAI2 = new CircleAI(100, 0,37.0f,true, 2.0f*PI*37.0f,18, 125);		
		
	    // Twenty entries that sweep from -5 out to -25 and back, through 0 to +25 and back, and
	    // end on 0.
	    int[] aimRanges = {-5,-10,-15,-20,-25, -20,-15,-10,-5, 
	    					0, 
	    					5, 10, 15, 20, 25, 20, 15, 10, 5,
	    					0};
		Shooting1AI shootAI1 = new Shooting1AI(1.0f, 0.05f, aimRanges, true, "EnemyBullet5Blue", 0.5f * 0.75f, 
				300, 1, -25, -60, 25, -60, 5.0f);
		
		//Move right 500
		BulletAI bossMoveAI3 = new BulletAI(100, 0.0f, 500.0f, 25, 80);


		CircleAI bossAI3 = new CircleAI(100, 0,37.0f,true, 2.0f*PI*37.0f,18, 125);		
		Shooting1AI shootAI2 = new Shooting1AI(1.0f, 0.05f, aimRanges, true, "EnemyBullet5Blue", 0.5f * 0.75f, 
				300, 1, -25, -60, 25, -60, 5.0f);
		
		CircleAI bossAI4 = new CircleAI(100, 0,37.0f,false, 2.0f*PI*37.0f*0.5f,18, 135);
		bossAI4.setInitialQuadrant(3);
		BulletAI bossMoveAI5 = new BulletAI(100, 180.0f, 250.0f, 24, 100);	
				
			
		ArrayList aiList = new ArrayList();									
		aiList.add(bossMoveAI);
		aiList.add(bossMoveAI2);
		aiList.add(bossAI1);
		aiList.add(bossAI2);
		aiList.add(shootAI1);
		aiList.add(bossMoveAI3);
		aiList.add(bossAI3);
		aiList.add(shootAI2);
		aiList.add(bossAI4);
		aiList.add(bossMoveAI5);
					
		
		// In every call here the array length matches the count argument: 4 frames here, 2 in wave
		// 1.
		String[] names = {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"};
		float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
		spawnFormation(names, scales, 4, 0.75f, 0.0f, aiList, 
				640, 850, 
				1000, 0, 0, 100,
				3, fBossEntranceTime, 0.0f, true, true);
		
		//Spawn some powerups for the boss level.		
		Random rand = new Random();
		// Boss powerups start at 6.0 + 7.0 = 13.0 and come every 10 seconds: 13, 23, 33, 43, 53.
		float fTime = fBossEntranceTime + 7.0f;
		for (int i = 0; i < 5; i++) 
		{
			// x covers 20 to 1259, dropped from y = 775.
			int nX = rand.nextInt(1240) + 20;
			int nY = 778-3;
			BulletAI dropAI = new BulletAI(200, 90.0f, 0, 0);			
			int nPowerupIndex = 2;
			SpriteAnimation power = createPowerupAnimation(nPowerupIndex);
			GameObject powerupObject = new GameObject(nX, nY, power, dropAI, 7, 0, 0, 0, 0, nPowerupIndex);
			UpcomingEvent powerupEvent = new UpcomingEvent(powerupObject, fTime, 0);
			GameData.instance.upcomingEvents.add(powerupEvent);
			fTime += 10.0;
		}
	}
	
	
	
	public static void buildWave3()
	{
		showWaveBanner(1.0f);		
		float fTime = 3.0f;
		// 27 column spawns (3 × 9) plus 6 angle spawns (7 slots, one skipped) make 33.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 33;
		
		//-------------------------
		// Column
		//-------------------------
		int destY = 450;
		{
			for (int row = 0; row < 3; row++) {
				int destX2 = 375;
				// Columns run from 375 to 375 + 8 × 66 = 903, in rows at destY 450, 512 and 574.
				for (int col = 0; col < 9; col++) {
				
					float fDist = distance(destX2, 850, destX2, destY);
					float angle = EnemyWeapons.angleBetween(destX2, 850, destX2, destY);
					float fDesiredSpeed = (fDist / 2.0f); // go from start to dest in two seconds
	
					BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
					
					AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 15);
									
					int dropType = pickWeightedIndex(70,10,5,15);
					String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
					float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
					spawnSpriteGroup(names, scales, 4, 0.5f, 0.0f, motionAI, horizontalAI, 
							destX2, 850, 
							7, 0, 0,
							25, dropType, fTime,0.0f, false, false);
					destX2 += 66;
				}
				destY += 62; //lower formation level					
			}
		}
		fTime += 2.0f;
			
		//-------------------------
		// ANGLE
		//-------------------------
		{
			int destX = 441;
			int spawnY = 850;
			Random rand = new Random();
			for (int z = 0; z < 7; z++)
			{		
				// This leaves x = 639 empty. Spawns land at 441, 507, 573, 705, 771 and 837, six
				// in all.
				if (z == 3)
				{
					destX += 66;//move over when middle enemy jumps down
				}
				else
				{				
					float dropSeconds = 2.0f;					
					// The column loop leaves destY at 450 + 3 × 62 = 636, one step past its last
					// row at 574, so this row drops from 850 to 636.
					BulletAI initialDropAI = createAimedBullet(destX, spawnY, destX, destY, dropSeconds);
					
					AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 50);
					int waitSeconds = rand.nextInt(15) + 5;
					horizontalAI.setSecondsUntilFinished(waitSeconds);
					
					BulletAI bulletAI = new BulletAI(200, 90.0f, 200.0f,  19, 75);
					// Full circumference for radius 75, about 471.2, the same value used in waves
					// 4 and 5.
					CircleAI circleAI2 = new CircleAI(200, 0,75.0f,true, 2.0f * PI*75.0f, 19, 75);
					BulletAI bulletAI3 = new BulletAI(200, 270.0f, 200.0f,  19, 75);
										
					ArrayList aiList = new ArrayList();													
					aiList.add(initialDropAI);
					aiList.add(horizontalAI);						
					aiList.add(bulletAI);
					aiList.add(circleAI2);
					aiList.add(bulletAI3);
										
					int dropType = pickWeightedIndex(70,10,5,15);
					String[] names = {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"};
					float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
					spawnFormation(names, scales, 4, 0.625f, 0.0f, aiList, 
									destX, spawnY, 
									15, 0, 0,
									25, dropType, fTime,0.0f, false, false);
				
					
					destX += 66;
				}			
			}
		}
		

	}
	
	
	public static void buildWave4()
	{
		showWaveBanner(1.0f);
		
		float fTime = 3.0f;
		// One spawn per loop pass, 27 in all.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 27;	
		
		
		
		int destX = 250;
		int destY2 = 650;
		// Nine per row: destX resets after z = 8 and 17, giving x from 250 to 778 and rows at 650,
		// 588 and 526.
		for (int z = 0; z < 27; z++)
		{
			
			BulletAI entryAI = new BulletAI(200, 0.0f, 640.0f, 0, 0);
			CircleAI circleAI = new CircleAI(200, 0,75.0f,true, 2.0f*PI*75.0f, 0, 0);	
			BulletAI bulletAI = new BulletAI(200, 0.0f, 250.0f, 0, 0);
			
			
			int legStartX = 752;
			int legStartY = 450;
			// The path is measured from (752, 450) to the slot, not from the spawn point at (-10,
			// 450).
			float fDist = distance(legStartX, legStartY, destX, destY2);
			float angle = EnemyWeapons.angleBetween(legStartX, legStartY, destX, destY2);
			double fDesiredSpeed = fDist / 1.0; // go from start to dest in one second

			BulletAI bullet2AI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
			
			
			//Target
			AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0,0);
			// Spawn time plus this delay is 11.0 for every alien. The first, at 3.0, gets 8.0; the
			// last, at 3.0 + 26 × 0.3 = 10.8, gets 0.2. The delay stays positive only while spawn
			// times stay below 11.0.
			horizontalAI.setSecondsUntilFinished(10.0f-fTime + 1.0f);
			
			AlienHorizontalAI movingAI = new AlienHorizontalAI(50, 1, 4, 30);
				
			ArrayList aiList1 = new ArrayList(); 
			aiList1.add(entryAI);
			aiList1.add(circleAI);
			aiList1.add(bulletAI);
			aiList1.add(bullet2AI);
			aiList1.add(horizontalAI);
			aiList1.add(movingAI);
			
			
			int dropType = pickWeightedIndex(70,10,5,15);
			String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
			float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
			spawnFormation(names, scales, 4, 0.5f, 0.0f, aiList1, 
					-10, 450, 
					20, 0, 0,
					25, dropType, fTime,0.0f, false, false);
								
			destX += 66;
			if (z == 8 || z == 17)
			{
				destX = 250;
				destY2 -= 62;
			}
			fTime += 0.3;
		}
	
	}
	
	
	
	public static void buildWave5()
	{
		showWaveBanner(1.0f);
			
		float fTime = 3.0f;
		// 20 + 20 angle spawns plus 3 column spawns make 43.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 43;
		

		//---------------------------------
		// ANGLE
		//---------------------------------
		{						
			int nSpawnX = 1290;
			int nSpawnY = 300;
			int destX2 = 46;
			int destY2 = 350;
			for (int z = 0; z < 20; z++)
			{	
				float fDist = distance(nSpawnX, nSpawnY, (int)destX2, (int)destY2);
				float angle = EnemyWeapons.angleBetween(nSpawnX, nSpawnY, destX2, destY2);
				float fDesiredSpeed = fDist / 2.0f; // go from start to dest in two seconds
				
				BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
				
				AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 15);				
								
				int dropType = pickWeightedIndex(70,10,5,15);
				String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
				float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
				spawnSpriteGroup(names, scales, 4, 0.5f, 0.0f, motionAI, horizontalAI, 
						1290, 300, 
						8, 0, 0,
						15, dropType, fTime,0.0f, false, false);
				
				fTime += 0.3;			
				// destX2 is an int, so the compound add truncates: 46 + 62.5 = 108.5 becomes 108.
				// Each column really moves 62, and the last of 20 lands at 46 + 19 × 62 = 1224.
				destX2 += 62.5; //next column
			}
		}
		
		//---------------------------------
		// ANGLE 2
		//---------------------------------
		fTime = 3.0f;
		{						
			// fTime was reset to 3.0, so this row spawns at the same times as the first one, with
			// destY2 at 412 instead of 350.
			int nSpawnX = 1290;
			int nSpawnY = 300;
			int destX2 = 46;
			int destY2 = 412;
			for (int z = 0; z < 20; z++)
			{	
				float fDist = distance(nSpawnX, nSpawnY, (int)destX2, (int)destY2);
				float angle = EnemyWeapons.angleBetween(nSpawnX, nSpawnY, destX2, destY2);
				float fDesiredSpeed = fDist / 2.0f; // go from start to dest in two seconds
				
				BulletAI motionAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
				
				AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 4, 15);				
								
				int dropType = pickWeightedIndex(70,10,5,15);
				String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
				float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
				spawnSpriteGroup(names, scales, 4, 0.5f, 0.0f, motionAI, horizontalAI, 
						1290, 300, 
						8, 0, 0,
						15, dropType, fTime,0.0f, false, false);
				
				fTime += 0.3;			
				// Same int truncation as the first row: columns step by 62, not 62.5, from 46 to
				// 1224.
				destX2 += 62.5; //next column
			}
		}
			
		
		
		
		
		//-------------------------
		// Column Down
		//-------------------------
		
		int legStartX = 340;
		int legStartY = 450;
		int nXTarget = 312;
		
		// fTime carries over from ANGLE 2 as 3.0 + 20 × 0.3 = 9.0, so these three spawn at about
		// 9.0, 9.5 and 10.0.
		for (int x = 0; x < 3; x++) {
		
			BulletAI entryAI = new BulletAI(200, 180.0f, 640.0f, 0, 0);
			CircleAI circleAI = new CircleAI(200, 0,75.0f,true, 2.0f*PI * 75.0f, 0, 0);	
			
			circleAI.setInitialQuadrant(3);
			
			BulletAI bulletAI = new BulletAI(200, 180.0f, 250.0f, 0, 0);
			
			
			int nYTarget = 625;
			float fDist = distance(legStartX, legStartY, nXTarget, nYTarget);
			float angle = EnemyWeapons.angleBetween(legStartX, legStartY, nXTarget, nYTarget);
			double fDesiredSpeed = (fDist / 1.0); // go from start to dest in one second

			BulletAI bullet2AI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
			
			
			//Target
			AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0, 0);
			horizontalAI.setSecondsUntilFinished( (5.0f-fTime) + 1.0f);
			
			ZigZagAI zigAI = new ZigZagAI(30, 0,nXTarget-50,nXTarget+50, 19, 100);
				
			ArrayList aiList1 = new ArrayList(); 
			aiList1.add(entryAI);
			aiList1.add(circleAI);
			aiList1.add(bulletAI);
			aiList1.add(bullet2AI);
			aiList1.add(horizontalAI);
			aiList1.add(zigAI);
			
			
			int dropType = pickWeightedIndex(70,10,5,15);
			String[] names = {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"};
			float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
			spawnFormation(names, scales, 4, 0.625f, 0.0f, aiList1, 
									1290, 450, 
									50, 0, 0,
									15, dropType, fTime,0.0f, false, false);
								
			fTime += 0.5f;
			// nXTarget is an int, so the targets are 312, 624 and 936 rather than multiples of
			// 312.5.
			nXTarget += 312.5;
			
		}
	
		
		
	}
	
	
	
	
	public static void buildWave6()
	{
		showWaveBanner(1.0f);
		
		float fTime = 3.0f;
		// Two spawns per pass of the 12-pass loop.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 24;
		
		int destY = 650;
		int destX2 = 187;
		int x2Goal = 1062;
		int xCurrent = destX2;
		for (int x = 0; x < 12; x++)
		{	
			
			
			BulletAI initialDropAI = new BulletAI(200, 90.0f, 450.0f, 0, 0);

			
			// The 450 drop from the spawn y of 800 ends at y = 350, the point this path is
			// measured from.
			float fDist = distance(531, 350, (int)xCurrent, (int)destY);
			float angle = EnemyWeapons.angleBetween(531, 350, xCurrent, destY);
			float fDesiredSpeed = fDist / 1.0f; // go from start to dest in one second
			BulletAI toSlotAI = new BulletAI((int)fDesiredSpeed, angle, fDist, 0, 0);
			
			AlienHorizontalAI horizontalAI = new AlienHorizontalAI(0, 1, 0, 0); 
			// Spawn time plus delay is 6.5 for each pair. A spawn at 3.0 gets 3.5; the last, at
			// 3.0 + 11 × 0.3 = 6.3, gets 0.2.
			horizontalAI.setSecondsUntilFinished( (5.0f-fTime) + 1.5);
			
			
			AlienHorizontalAI movingAI = new AlienHorizontalAI(120, 1, 4, 30);
			
			ArrayList aiList1 = new ArrayList(); 
			aiList1.add(initialDropAI);
			aiList1.add(toSlotAI);
			aiList1.add(horizontalAI);
			aiList1.add(movingAI);
			
			
			int dropType = pickWeightedIndex(70,10,5,15);
			String[] names = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
			float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
			spawnFormation(names, scales, 4, 0.5f, 0.0f, aiList1, 
					531, 800,
					20, 0, 0,
					15, dropType, fTime,0.0f, false, false);
		
			// xCurrent is an int, so the 78.125 step truncates to 78: 187, 265, 343, 421 across
			// each row of four.
			xCurrent += 78.125f;
			
			
			//-------------
			// Reverse side
			//-------------
			
			
			BulletAI initialDropAI2 = new BulletAI(200, 90.0f, 450.0f, 0, 0);


			float fDist2 = distance(718, 350, x2Goal, (int)destY);
			float angle2 = EnemyWeapons.angleBetween(718, 350, x2Goal, destY);
			float fDesiredSpeed2 = fDist2 / 1.0f; // go from start to dest in one second
			BulletAI toSlotAI2 = new BulletAI((int)fDesiredSpeed2, angle2, fDist2, 0, 0);
			
			AlienHorizontalAI horizontalAI2 = new AlienHorizontalAI(0, 1, 0, 0); 
			// The mirrored alien gets the same delay as its partner, so both sides share the 6.5
			// total.
			horizontalAI2.setSecondsUntilFinished( (5.0f-fTime) + 1.5);
			
			
			AlienHorizontalAI movingAI2 = new AlienHorizontalAI(120, -1, 4, 30);
			
			ArrayList aiList2 = new ArrayList(); 
			aiList2.add(initialDropAI2);
			aiList2.add(toSlotAI2);
			aiList2.add(horizontalAI2);
			aiList2.add(movingAI2);
			
			
			int dropType2 = pickWeightedIndex(70,10,5,15);
			spawnFormation(names, scales, 4, 0.5f, 0.0f, aiList2, 
					718, 800,
					20, 0, 0,
					15, dropType2, fTime,0.0f, false, false);
			
			// Truncating the int x2Goal makes this step 79: 1062 - 78.125 = 983.875 becomes 983,
			// then 904, then 825.
			x2Goal -= 78.125;
			
			
			// Rows of four: destY goes 650, 588, 526, and both x counters restart.
			if (x == 3 || x == 7)
			{
				destY -= 62;	
				destX2 = 187;
				xCurrent = destX2;
				
				x2Goal = 1062;
			}
			fTime += 0.3;		
		}
	}
	
	
	
	
	
	
	
	
	public static void buildWave7()
	{
		showWaveBanner(1.0f);
		
		// 3 groups × 4 make 12, all spawned at time 3.0.
		GameData.instance.totalAlienCount = GameData.instance.alienCount = 12;
		
		int destX = 325;
		int destY = 575;
		
		for (int x = 0; x < 3; x++)
		{
			//Move the groups
			if (x == 1) { destX = 625; destY = 575;}
			if (x == 2) { destX = 925; destY = 575;}
			for (int z = 0; z < 4; z++)
			{	
				// The 225 distance matches the 225 offset between spawn y and slot y.
				BulletAI motionAI = new BulletAI(120, 90.0f, 225.0f, 0, 0);
				motionAI.m_runOnce = true;
				BulletAI swayRight = new BulletAI(60, 0.0f, 100.0f, 0, 0);
				BulletAI swayLeft = new BulletAI(60, 180.0f, 100.0f, 0, 0);
				
				
				ArrayList aiList = new ArrayList();									
				aiList.add(motionAI);
				aiList.add(swayRight);
				aiList.add(swayLeft);
				
				String[] names1 = {"Alien8YellowF1", "Alien8YellowF2", "Alien8YellowF3", "Alien8YellowF2"};
				String[] names2 = {"Alien8RedF1", "Alien8RedF2", "Alien8RedF3", "Alien8RedF2"};
				String[] names3 = {"Boss2F1", "Boss2F2", "Boss2F3", "Boss2F2"};
				float[] scales = {0.20f, 0.20f, 0.20f, 0.20f};
				
				
				
				//First formation
				int dropType = pickWeightedIndex(70,10,5,15);
				if (x == 0)
				{
					int[] aimRanges = {90};
					Shooting1AI shootAI = new Shooting1AI(0.5f, 0.05f, aimRanges, false, "EnemyBullet6Blue", 0.5f, 
							300, 1, 0, -25, -999, -999, 3.0f);
					aiList.add(shootAI);
					
					spawnFormation(names1, scales, 4, 0.6f, 0.0f, aiList, 
							destX, destY+225, 
							60, 0, 0,
							15, dropType, 3.0f,0.0f, false, false);
				}
				if (x == 1)
				{
					// Twelve directions, 30 degrees apart.
					int[] aimRanges = {0,30,60,90,120,150,180,
							210,240,270,300,330};
					Shooting1AI shootAI = new Shooting1AI(0.75f, 0.0f, aimRanges, false, "EnemyBullet1Blue", 0.625f, 
							300, 1, 0, 0, -999, -999, 3.0f);
					aiList.add(shootAI);
					
					spawnFormation(names2, scales, 4, 0.6f, 0.0f, aiList, 
							destX, destY+225, 
							60, 0, 0,
							15, dropType, 3.0f,0.0f, false, false);
				}
				if (x == 2)
				{
					// Eight angles from 145 down to 40 in steps of 15.
					int[] aimRanges = {
                            145,
							130,
							115,
							100,
							85,
							70,
							55,
							40};
					Shooting1AI shootAI = new Shooting1AI(1.0f, 0.05f, aimRanges, false, "EnemyBullet1Yellow", 0.625f, 
							300, 1, 0, -25, -999, -999, 3.0f);
					aiList.add(shootAI);
					
					spawnFormation(names3, scales, 4, 0.23f, 0.0f, aiList, 
							destX, destY+225, 
							60, 0, 0,
							15, dropType, 3.0f,0.0f, true, false);
				}
				
				// Each group forms a 2 × 2 block. z 0–1 sit at destX and destX + 50 on y 575, z
				// 2–3 on y 650, and each spawns at its y + 225.
				destX += 50;
				if (z == 1) //reset
				{
					destX -= 100;	
					destY = 650;
				}
				
			}
		}
	}
}
